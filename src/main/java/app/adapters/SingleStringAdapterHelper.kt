/*
 * Converts a SummaryFragment to and from JSON: a required id plus four nullable nested objects,
 * each read by its own adapter. fromJson fills the five locals as the fields arrive, in any order,
 * and returns once the object ends. toJson hands to writeValue, which writes all five in list
 * order, with nested nulls written as JSON null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The UI entity fragment (`SummaryFragment`) that `SingleStringAdapter2` and `ContentAdapter` read, in the form of `DetailedRecordAdapter`. */
object SingleStringAdapterHelper : Adapter<SummaryFragment> {
    /**
     * Indices 0 to 4 are id, author, image, stats and meta, matching the when branches and
     * writeValue.
     */
    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString(""),
        LeaderboardItem.decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SummaryFragment {
        var id: String? = null
        var author: ProfileData? = null
        var image: FragmentPair? = null
        var stats: ProfileData2? = null
        var meta: ImpressionData? = null

        // The loop returns from inside the when, and the id!! throws NullPointerException if the
        // object held no id.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The first three nested adapters use obj(), which reads the object without
                // buffering. Only the meta adapter uses obj(true), which buffers the object so
                // ResponseAdapter can rewind.
                1 -> author = PageDataAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> image = SectionPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> stats = ContentDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                4 -> meta = ResponseAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> return SummaryFragment(id!!, author, image, stats, meta)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryFragment) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes the five name/value pairs into an object the caller has already opened.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SummaryFragment) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(LeaderboardItem.decodeString(""))
        PageDataAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.author)
        writer.name(LeaderboardItem.decodeString(""))
        SectionPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name(LeaderboardItem.decodeString(""))
        ContentDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
        writer.name(LeaderboardItem.decodeString(""))
        ResponseAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
