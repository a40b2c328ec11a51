package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AlertFieldsAdapter : Adapter<AlertFields> {
  var decodeTable: CharArray = CharArray(32767).apply { 
      var k = 3 
      (0 until size).forEach { i ->
        k = (k + (k xor i) + 102) % 63
        this[i] = k.toChar()
      }
  }

  private val keyNames: List<String> = listOf(decode(""), decode(""), decode(""), decode(""), decode(""))

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlertFields {
    var header : AlertFields.Header? = null
    var body : AlertFields.Body? = null
    var message : String? = null
    var primary : AlertFields.PrimaryAction? = null
    var footer : AlertFields.FooterAction? = null
    while(true) {
      when (reader.selectName(keyNames)) {
        0 -> header = AlertSummaryAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> body = AlertBodyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> primary = AlertRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> footer = AlertChildRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AlertFields(
      header = header, 
      body = body, 
      message = message, 
      primary = primary, 
      footer = footer
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertFields,
  ) {
    writer.name(decode(""))
    AlertSummaryAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.header)
    writer.name(decode(""))
    AlertBodyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.body)
    writer.name(decode(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name(decode(""))
    AlertRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.primary)
    writer.name(decode(""))
    AlertChildRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.footer)
  }

  const val VERSION: Int = 8

  // Decodes an obfuscated string by XOR with the table.
  fun decode(s: String): String  = s.mapIndexed { 
      index, c -> 
          (c.code xor decodeTable[index].code).toChar()
  }.joinToString("")
}
