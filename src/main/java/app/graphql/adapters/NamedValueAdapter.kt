/*
 * Reads and writes NamedValueRecord by handling one name string itself and leaving the rest of the
 * same JSON object to TitledLinkAdapter. Reading finds the name, fails if it is absent, then
 * rewinds so TitledLinkAdapter can read the object. Writing puts the name first and lets
 * TitledLinkAdapter append its keys to the same object.
 */
package app.graphql.adapters

import app.adapters.TitledLinkAdapter
import app.graphql.model.NamedValueRecord
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NamedValueAdapter: Adapter<NamedValueRecord> {
    private val selectNames = listOf(
        OptionalItemAdapter2.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NamedValueRecord {
        var name: String? = null
        while (reader.selectName(selectNames) == 0) {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        if (name == null)
            error(OptionalItemAdapter2.decodeString(""))

        // rewind() returns to the start of the object so TitledLinkAdapter sees every field,
        // including those passed over while seeking the name. The reader must support rewinding.
        reader.rewind()
        val title = TitledLinkAdapter.fromJson(reader, customScalarAdapters)
        return NamedValueRecord(
            name,
            title
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NamedValueRecord) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        TitledLinkAdapter.toJson(writer, customScalarAdapters, value.link)
    }
}
