/*
 * Converts ItemDetails to and from a six-field JSON object through Apollo's Adapter interface.
 * fromJson matches each key against FIELD_NAMES with selectName and passes the value to a scalar
 * or nested-object adapter. It builds ItemDetails once a result outside 0–5 comes back. toJson
 * writes the same six fields in the same order. Neither method opens or closes the object itself,
 * so a caller such as an obj() wrapper must do that.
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

object DetailedRecordAdapter : Adapter<ItemDetails> {
    /**
     * Position in this list is the index selectName returns, so the entries must stay in the order
     * the when branches expect.
     */
    private val FIELD_NAMES: List<String> = listOf(
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1214_VALUE),
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1215_VALUE),
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1216_VALUE),
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1217_VALUE),
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1218_VALUE),
        LeaderboardItem.decodeString(DetailedRecordAdapter_FIELD_NAME_1219_VALUE)
    )

    /**
     * Each field waits in a nullable local until the object ends; a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemDetails {
        var s: String? = null
        var s2: String? = null
        var s3: String? = null
        var obj: Any? = null
        var idAndRefAdapter: TrackingInfoFragmentWrapper? = null
        var pagedItemsAdapter: PagedItems? = null

        while (true) {
            // Any result outside 0–5 ends the object. The first two values are then asserted with
            // !!, so a response lacking either field throws NullPointerException, while the other
            // four may stay null.
            when (reader.selectName(FIELD_NAMES)) {
                // Indices 0 and 1 use the non-null StringAdapter, which expects a string value
                // rather than JSON null.
                0 -> s = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> s2 = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> s3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> obj = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) reads the nested object into a buffer before IdAndRefAdapter sees it,
                // while PagedItemsAdapter below gets a streaming obj(); nullable() maps JSON null
                // to null for both.
                4 -> idAndRefAdapter = IdAndRefAdapter.obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)

                5 -> pagedItemsAdapter = PagedItemsAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> return ItemDetails(
                    s!!,
                    s2!!,
                    s3,
                    obj,
                    idAndRefAdapter,
                    pagedItemsAdapter
                )


            }
        }
    }

    /**
     * Field names here come from their own constants, not FIELD_NAMES, so renaming a field means
     * changing both sets.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemDetails) {
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_404))
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_405))
        stringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_406))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_407))
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.rating)
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_408))
        // Uses the same obj(true) and nullable wrapping as reading does, so a null poster is
        // written as JSON null.
        IdAndRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.poster)
        writer.name(LeaderboardItem.decodeString(DetailedRecordAdapter_TO_JSON_VALUE_409))
        PagedItemsAdapter.obj().nullable().toJson(
            writer, customScalarAdapters, value.trailer
        )
    }

    const val SIZE = 8

    private const val DetailedRecordAdapter_TO_JSON_VALUE_404 = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1214_VALUE = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1215_VALUE = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1216_VALUE = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1217_VALUE = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1218_VALUE = ""
    private const val DetailedRecordAdapter_FIELD_NAME_1219_VALUE = ""
    private const val DetailedRecordAdapter_TO_JSON_VALUE_405 = ""
    private const val DetailedRecordAdapter_TO_JSON_VALUE_406 = ""
    private const val DetailedRecordAdapter_TO_JSON_VALUE_407 = ""
    private const val DetailedRecordAdapter_TO_JSON_VALUE_408 = ""
    private const val DetailedRecordAdapter_TO_JSON_VALUE_409 = ""
}
