/*
 * Reads and writes a TypedEntity as JSON through Apollo's Adapter interface. fromJson scans the
 * object for the one name in NAMES, keeps it as the typename, then rewinds so SectionAdapter can
 * parse the same object into movieOrShowEntity. toJson writes the typename field and then hands
 * the same value to SectionAdapter.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// object ItemAdapter4 adapts instances of TypedEntity.
object ItemAdapter4 : Adapter<TypedEntity> {
    private val NAMES = listOf(LeaderboardItem.decodeString(""))
    const val VERSION = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TypedEntity {
        var f0: String? = null
        while (true) {
            // selectName gives the index of the next listed name and -1 once the object has no
            // more of them, so reaching else means the scan is done.
            when (reader.selectName(NAMES)) {
                0 -> f0 = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    check(f0 != null) {
                        LeaderboardItem.decodeString("")
                    }
                    // discriminator value saved to 'f0'
                    reader.rewind()
                    return TypedEntity(
                        __typename = f0,
                        movieOrShowEntity = SectionAdapter.fromJson(reader, customScalarAdapters),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TypedEntity) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SectionAdapter.toJson(writer, customScalarAdapters, value.movieOrShowEntity)
    }
}
