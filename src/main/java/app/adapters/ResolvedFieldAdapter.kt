/*
 * Decodes a TypenamedEntity in three steps: it reads the object's type name, rewinds to the start
 * of the same object, and hands the whole object to SectionAdapter, which returns the entity. The
 * entity is decoded whatever the type name is. Because the reader must rewind, the enclosing
 * object has to be buffered.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResolvedFieldAdapter : Adapter<TypenamedEntity> {
  override fun  fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):  TypenamedEntity {
    var typename: String? = null
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // An object without the type name fails here, before any rewind.
    if (typename == null) { throw IllegalStateException(LeaderboardItem.decodeString("")) }
    reader.rewind()
    val entity = SectionAdapter.fromJson(reader, customScalarAdapters)
    return TypenamedEntity(
      typename = typename!!,
      entity = entity
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TypenamedEntity) {
    writeItem(writer, customScalarAdapters, value)
  }

  fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: TypenamedEntity) {
    writer.name(LeaderboardItem.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The entity's fields go into the same open object after the type name, not under a field of
    // their own.
    SectionAdapter.toJson(writer, customScalarAdapters, value.entity)
  }

  private val FIELD_NAMES: List<String> = listOf(
    LeaderboardItem.decodeString("")
  )
}
