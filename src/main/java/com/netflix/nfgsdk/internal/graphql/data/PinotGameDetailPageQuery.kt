/*
 * Models one game entry from a game detail page query: a type name, an entity id and a GameFields
 * payload, with value equality over all three. Its toString joins the fields with strings the
 * companion builds lazily by XOR against its own generated table. That table uses the same
 * recurrence as the login configuration query but adds 65 rather than 15.
 */
package com.netflix.nfgsdk.internal.graphql.data

import app.graphql.model.GameFields
import app.graphql.support.HashCombiner2

class PinotGameDetailPageQuery {
  public class Game(
    public val __typename: String,
    /**
     * Unique identifier of the entity.
     */
    public val unifiedEntityId: String,
    public val onGame: GameFields,
  ) {
    /**
     * The type name's hash is scaled by 31 before it goes to HashCombiner2 with the id, and the
     * GameFields hash is added to the combined result.
     */
    public override fun hashCode(): Int = HashCombiner2.combine(unifiedEntityId, 31 * __typename.hashCode(), 31) + onGame.hashCode()

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Game) return false
      if (__typename != other.__typename) return false
      if (unifiedEntityId != other.unifiedEntityId) return false
      if (onGame != other.onGame) return false
      return true
    }

    public override fun toString(): String = toStringPrefix + __typename + toStringSeparator1 + unifiedEntityId + toStringSeparator2 + onGame + ')'

    companion object {
      var decodeTable: CharArray = CharArray(32767).apply { 
          // With k starting at 3, the first entry is (3 + 3 + 65) % 63 = 8, and every entry stays
          // in 0..62.
          var k = 3 
          (0 until size).forEach { i ->
            k = (k + (k xor i) + 65) % 63
            this[i] = k.toChar()
          }
      }
      
      // Decodes an obfuscated string by XOR with the table.
      fun decode(s: String): String  = s.mapIndexed { 
          index, c -> 
              (c.code xor decodeTable[index].code).toChar()
      }.joinToString("")
      
      /**
       * Each of these values is computed on first read and then reused.
       */
      val `typenameMessage`: String by lazy { decode("") }

      val `idMessage`: String by lazy { decode("") }

      val `toStringSeparator2`: String by lazy { decode("") }

      val `toStringPrefix`: String by lazy { decode("") }

      val `toStringSeparator1`: String by lazy { decode("") }

      val `onGameMessage`: String by lazy { decode("") }
    }
  }
}
