/*
 * Converts RankedEntry to and from a JSON object with two optional fields. One is a ValueString
 * read through its own adapter, and the other is a nested object read through
 * NullableStringOnlyAdapter. Neither field is required, so an empty object parses to a RankedEntry
 * with both values null.
 */
package app.graphql.adapters

import app.adapters2.ValueStringAdapter
import app.graphql.model.NullableStringData
import app.graphql.model.RankedEntry
import app.schema.types.ValueString
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object PairAdapter4 : Adapter<RankedEntry> {
    private val names = listOf(o6.Uhu(""), o6.Uhu(""))
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RankedEntry {
        var value: ValueString? = null
        var stringData: NullableStringData? = null
        while (true) {
            when (reader.selectName(names)) {
                // nullable() lets the key carry JSON null, and the ValueString adapter is called
                // only for non-null values.
                0 -> value = ValueStringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> stringData = NullableStringOnlyAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! assertions here, so a key that never appears simply leaves its field null.
        return RankedEntry(
            value = value,
            stringData = stringData,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RankedEntry) {
        // Both keys are written even when their values are null, in which case each is written as
        // JSON null.
        writer.name(o6.Uhu(""))
        ValueStringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
        writer.name(o6.Uhu(""))
        NullableStringOnlyAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.stringData)
    }
}
