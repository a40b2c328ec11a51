/*
 * Maps a six-field JSON object onto ContentFragment and back through Apollo's Adapter interface.
 * The first slot is read as an untyped value. The id is a required string. Three optional strings
 * become title, body and summary. A nested optional object goes through a buffered
 * ConditionalFieldAdapter3 into node. fromJson also reads the public mutable seedCounter field,
 * which every call shares.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MediaItemAdapter : Adapter<ContentFragment> {
    // Guard value; with its initial value the branch in fromJson is never taken.
    @JvmField
    var seedCounter: Int = 2701

    /**
     * selectName returns the position of the matched name in this list, so positions 0 to 5 must
     * stay aligned with the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""))

    /**
     * The loop ends at the first name outside RESPONSE_NAMES or at the end of the object. Fields
     * may arrive in any order, and a repeated field overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment {
        var __typename: Any? = null
        var id: String? = null
        var title: String? = null
        var image: String? = null
        var avatar: String? = null
        var layout: PageTrackingHolder? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Uses NullableAnyAdapter, so this slot accepts any JSON value, null included, and
                // is kept untyped in ContentFragment.value.
                0 ->
                    __typename = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 ->
                    image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The avatar string is stored and later becomes ContentFragment.summary.
                4 -> {
                    avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    if ((seedCounter xor 0xa8d) != 0) {
                        while (true) {
                            val current = seedCounter
                            val shifted = current + 104
                            if (shifted != 23) {
                                if (shifted != 111) {
                                    continue
                                }
                            } else {
                                seedCounter = seedCounter * 103 + current
                            }
                            while (true) {
                                seedCounter = (seedCounter xor 0x1544) + current
                                seedCounter = seedCounter * 103 + current
                            }
                        }
                    }
                }
                // obj(true) wraps ConditionalFieldAdapter3 in a buffered object adapter, which
                // lets it rewind inside the nested object. nullable() turns a JSON null into a
                // null node.
                5 ->
                    layout = ConditionalFieldAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __id = id

        // id is the only required field; if it is absent, this throws NullPointerException.
        val _id: String = __id!!

        // The names change here: image becomes body, avatar becomes summary, layout becomes node,
        // and the first slot becomes value.
        return ContentFragment(
                value = __typename,
                id = _id,
                title = title,
                body = image,
                summary = avatar,
                node = layout,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment) {
        writeItem(writer, customScalarAdapters, value)
    }
    /**
     * Writes all six names in the same order fromJson reads them. A null value is written as JSON
     * null through the nullable adapters.
     */
    fun writeItem(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment) {
        writer.name(LeaderboardItem.decodeString(""))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)

        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)

        writer.name(LeaderboardItem.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.summary)

        writer.name(LeaderboardItem.decodeString(""))
        ConditionalFieldAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

}
