package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Query
import app.graphql.model.LoginFlowInput
import app.graphql.model.PhoneCode
import app.graphql.support.ListJoiner

class NgpLoginConfigurationQuery {
  public class Data(
    public val ngpLoginConfiguration: LoginFlowInput?,
    public val countries: List<PhoneCode>?,
  ) : Query.Data {
    public override fun toString(): String = ListJoiner.join(StringBuilder(prefix).append(ngpLoginConfiguration).append(suffix), countries, ')')

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpLoginConfiguration != other.ngpLoginConfiguration) return false
      if (countries != other.countries) return false
      return true
    }

    public override fun hashCode(): Int {
      var resultHash = 0
      resultHash = 31 * resultHash + (ngpLoginConfiguration?.hashCode() ?: 0)
      resultHash = 31 * resultHash + (countries?.hashCode() ?: 0)
      return resultHash
    }

    companion object {
      var decodeTable: CharArray = CharArray(32767).apply { 
          var k = 3 
          (0 until size).forEach { i ->
            k = (k + (k xor i) + 15) % 63
            this[i] = k.toChar()
          }
      }
      
      // Decodes an obfuscated string by XOR with the table.
      fun decode(s: String): String  = s.mapIndexed { 
          index, c -> 
              (c.code xor decodeTable[index].code).toChar()
      }.joinToString("")
      
      val `prefix`: String by lazy { decode("") }

      val `suffix`: String by lazy { decode("") }
    }
  }
}
