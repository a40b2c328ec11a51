/*
 * Builds one GameFields value from a single JSON object. It reads the typename first, then hands
 * the same object, rewound each time, to six fragment adapters, one for each field of the result.
 * Writing works the other way round: the typename goes out under its key and each fragment adapter
 * then adds its own fields into the same open object, so the output stays flat rather than nested.
 * The reader must support rewind, because every fragment read starts again at the beginning of the
 * object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter

import app.adapters.ContentPageAdapter
import app.adapters.IntAndNodeAdapter
import app.adapters.IntObjectAdapter
import app.adapters.MultiFieldAdapter2
import app.adapters.NestedItemsAdapter
import app.adapters.PageDataAdapter
import app.graphql.model.GameFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardAdapter : Adapter<GameFields> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameFields {
        var __typename: String? = null
        // Collects only the single listed key, and the loop ends as soon as selectName stops
        // returning index 0. The other keys are left for the fragment reads below.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename fails here with IllegalStateException, before any fragment adapter
        // runs.
        check(__typename != null) {
            OptionalItemAdapter2.decodeString("")
        }

        // Each rewind sends the reader back to the start of the object, so every fragment adapter
        // sees all fields. Without it, a later adapter would find only what the earlier ones left
        // unread.
        reader.rewind()
        val details2 = ContentPageAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val summary2 = PageDataAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val billboard2 = MultiFieldAdapter2.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val trailer2 = IntObjectAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val installationInfo2 = IntAndNodeAdapter.fromJson(reader, customScalarAdapters)

        reader.rewind()
        val artwork2 = NestedItemsAdapter.fromJson(reader, customScalarAdapters)

        // Every fragment result is passed on as returned, so the fields of GameFields match the
        // six adapter calls above one for one.
        return GameFields(
            typename = __typename,
            details = details2,
            summary = summary2,
            billboard = billboard2,
            trailer = trailer2,
            installationInfo = installationInfo2,
            artwork = artwork2,
        )
    }

    /**
     * The caller must already have opened the JSON object, since the fragment adapters write their
     * fields straight into it after the typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameFields) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        ContentPageAdapter.toJson(writer, customScalarAdapters, value.details)
        PageDataAdapter.toJson(writer, customScalarAdapters, value.summary)
        MultiFieldAdapter2.toJson(writer, customScalarAdapters, value.billboard)
        IntObjectAdapter.toJson(writer, customScalarAdapters, value.trailer)
        IntAndNodeAdapter.toJson(writer, customScalarAdapters, value.installationInfo)
        NestedItemsAdapter.writeValue(writer, customScalarAdapters, value.artwork)
    }
}
