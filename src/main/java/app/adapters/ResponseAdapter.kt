/*
 * Reads and writes ResponseData as Apollo JSON. fromJson loops over the object's names, filling a
 * label, an impression token and a list of named objects. It builds the result once selectName
 * returns an index outside 0–2. toJson writes the same three fields in that order, calling neither
 * beginObject nor endObject itself.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ResponseAdapter : Adapter<ResponseData> {

    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseData {
        // Any field never seen stays null, so ResponseData is built with nulls for absent keys.
        var label: String? = null
        var token: ImpressionToken? = null
        var items: List<NamedObject?>? = null
        do {
            val selectName = reader.selectName(FIELD_NAMES)
            // Index 0 is the label, 1 the token and 2 the items; a repeated name simply overwrites
            // the earlier value.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        return ResponseData(label, token, items)
                    } else {
                        // The adapter chain reads a nullable list whose elements are nullable
                        // objects; obj(true) is the buffered object form, so each element is read
                        // whole before NamedObjectAdapter parses it.
                        items = NamedObjectAdapter.obj(true).nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    }
                } else {
                    // The token is an optional object parsed by ImpressionTokenAdapter, so a JSON
                    // null leaves it null.
                    token = ImpressionTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
            } else {
                label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }

        } while (true)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseData) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name(LeaderboardItem.decodeString(""))
        ImpressionTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.token)
        writer.name(LeaderboardItem.decodeString(""))
        // This is the same adapter chain used for reading, so items round-trip with the same
        // shape: a nullable list of nullable buffered objects.
        NamedObjectAdapter.obj(true).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.items)
    }
}
