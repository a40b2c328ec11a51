/*
 * Reads and writes VideoViewableData for Apollo. fromJson first collects the typename, the id and
 * an optional nested artwork object. It then rewinds the reader, and if the typename matches the
 * listed possible types it reads the same object again through IntWrapperAdapter to fill
 * onViewable. writeLink writes the three named fields, then lets IntWrapperAdapter add its own
 * fields to the same object when onViewable is present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object LinkAdapter : Adapter<VideoViewableData> {
    private val NAMES: List<String> = listOf(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""))

    /**
     * The first pass stops at the first name that NAMES does not list. The typename is required:
     * check throws IllegalStateException when it is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoViewableData {
        var __typename: String? = null
        var id: Int? = null
        var logo: UrlKey? = null
        var onViewable: RuntimeSec? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 ->
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 ->
                    logo = OptionalStringPairAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val ___typename = __typename

        check(___typename != null) { LeaderboardItem.decodeString("") }
        val __typename_: String = ___typename

        // Returns the reader to the start of the current object, so the conditional read below
        // sees every field and not only those after where the first loop stopped.
        reader.rewind()
        // The typename is matched against the possible-types set using the operation variables.
        // Only a match fills onViewable; otherwise it stays null.
        if (possibleTypes(LeaderboardItem.decodeString(""), LeaderboardItem.decodeString(""), LeaderboardItem.decodeString("")).evaluate(customScalarAdapters.variables(), __typename_)) {
            onViewable = IntWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        val __id = id

        // The id is required, so a missing id throws NullPointerException here.
        val _id: Int = __id!!

        return VideoViewableData(
                __typename = __typename_,
                videoId = _id,
                artwork = logo,
                onViewable = onViewable,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoViewableData) {
        writeLink(writer, customScalarAdapters, value)
    }
    fun writeLink(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoViewableData) {
        writer.name(LeaderboardItem.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name(LeaderboardItem.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.videoId)

        writer.name(LeaderboardItem.decodeString(""))
        OptionalStringPairAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)

        // Writes no field name of its own; IntWrapperAdapter writes its fields directly after
        // artwork in the same object.
        value.onViewable?.let { IntWrapperAdapter.toJson(writer, customScalarAdapters, it) }
    }

}
