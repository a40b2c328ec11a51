/*
 * Converts UniversalLinkInfo to and from a JSON object with two nullable strings: the universal
 * link URI and a display subtitle. Neither field is required, so a response holding either, both
 * or neither still yields a value.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The universal link that `OptionalWrapperAdapter` reads, in the form of its neighbours. */
object OptionalValueAdapter : Adapter<UniversalLinkInfo> {
  /**
   * Index 0 is the link URI and index 1 is the subtitle, the same order toJson writes them.
   */
  private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""), StringDecoder.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UniversalLinkInfo {
    var universalLinkUri: String? = null
    var displaySubtitle: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> universalLinkUri = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> displaySubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields absent from the response stay null here.
    return UniversalLinkInfo(universalLinkUri = universalLinkUri, displaySubtitle = displaySubtitle)
  }

  /**
   * Both names are always written, each value as JSON null when absent.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UniversalLinkInfo) {
    writer.name(StringDecoder.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalLinkUri)
    writer.name(StringDecoder.decodeString(""))
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displaySubtitle)
  }
}
