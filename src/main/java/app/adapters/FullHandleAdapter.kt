/*
 * Converts a FullHandle to and from a JSON object with one nullable handle string. Reading stops
 * at the first index the list does not hold.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The full handle that `OptionalRefAdapter2` reads, in the form of its neighbours. */
object FullHandleAdapter : Adapter<FullHandle> {
    private val FIELD_NAMES = listOf(LeaderboardItem.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FullHandle {
        var handle: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent or null handle field yields FullHandle(null) rather than an error.
        return FullHandle(handle)
    }

    /**
     * The field is written even when the handle is null, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FullHandle) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
