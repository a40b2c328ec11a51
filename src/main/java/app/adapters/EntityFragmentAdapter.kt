/*
 * Converts a profile fragment to and from JSON with one required string and three optional nested
 * objects. fromJson fills local slots by the index selectName reports and builds the result once
 * the loop ends. toJson writes all four names, in the same order, with their values.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EntityFragmentAdapter : Adapter<ProfileFragmentData> {
  private val fieldNames: List<String> = listOf(StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""), StringDecoder.decodeString(""))


  const val version: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragmentData {
    var __name_: String? = null
    var __author: ArtworkWrapper? = null
    var __media: PinotNavigationAction? = null
    var __stats: Artwork2? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> __name_ = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() hands the nested object straight to the wrapped adapter, while obj(true) on the
        // next two fields buffers it first. nullable() turns a JSON null into a Kotlin null.
        1 -> __author = ObjectWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> __media = ConditionalAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        3 -> __stats = EdgeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
      
        else -> break
      }
    }
    // A field missing from the input leaves its slot null. For the required name that makes !!
    // throw, while the three optional fields stay null.
    return ProfileFragmentData(
      `name` = __name_!!
,
      author = __author,
      media = __media,
      stats = __stats
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragmentData) {
    writer.name(StringDecoder.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.`name`)
    writer.name(StringDecoder.decodeString(""))
    ObjectWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.author)
    writer.name(StringDecoder.decodeString(""))
    ConditionalAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.media)
    writer.name(StringDecoder.decodeString(""))
    EdgeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.stats)
  }
}
