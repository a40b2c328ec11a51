/*
 * Apollo adapter that reads and writes an ArtworkWrapper, whose one field holds an optional
 * KeyUrlPair object. Both directions hand that object to OptionalStringPairAdapter2, wrapped so
 * that it is framed as a JSON object and may be null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ObjectWrapperAdapter : Adapter<ArtworkWrapper> {
  private val fieldNames: List<String> = listOf(StringDecoder3.decodeString(""))
  const val version = 8
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtworkWrapper {
    var r0: KeyUrlPair? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // nullable() returns null for a JSON null without running the inner adapter, and a field
        // that never appears also leaves r0 null.
        0 -> r0 = OptionalStringPairAdapter2.obj().nullable().fromJson(reader, customScalarAdapters) 
        else -> break
      }
    }
    val `value` = ArtworkWrapper(r0)
    return `value`
  }

  fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ArtworkWrapper) {
    writer.name(StringDecoder3.decodeString(""))
    OptionalStringPairAdapter2.obj().nullable().toJson(writer, customScalarAdapters,value.artwork)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,`value`: ArtworkWrapper, ) = writeValue(writer, customScalarAdapters, value)
}
