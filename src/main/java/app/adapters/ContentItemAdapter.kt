/*
 * Reads and writes a ContentItem whose __typename decides which fragment parts are filled.
 * fromJson first scans the object for the type name, then rewinds the reader and hands the same
 * object to MultiFieldAdapter and OptionalWrapperAdapter, each only when the type name matches
 * that part's possible types. writeValue writes the type name followed by whichever parts are
 * present.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ContentItemAdapter : Adapter<ContentItem> {

    private val FIELD_NAMES = listOf(StringDecoder.decodeString(""))

    const val DEFAULT_SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): ContentItem {
        var typename: String? = null
        // The loop ends on the first selectName result that is not 0, and a repeated type name
        // field overwrites the earlier value.
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, adapters)
                else -> break
            }
        }
        if(typename == null) {
            throw IllegalStateException(StringDecoder.decodeString(""))
        }
        // rewind returns to the start of the current object, so each fragment adapter reads all of
        // its fields and not only those left after the type name.
        reader.rewind()
        val onGame: GameDetails? = if (possibleTypes(StringDecoder.decodeString(""))
                        .evaluate(adapters.variables(), typename)) {
            MultiFieldAdapter.fromJson(reader, adapters)
        } else null
        reader.rewind()
        val subGameInfo: WrapperData? = if (possibleTypes(StringDecoder.decodeString(""))
                        .evaluate(adapters.variables(), typename))
                        { OptionalWrapperAdapter.fromJson(reader, adapters) } else null
        return ContentItem(typename, onGame, subGameInfo)
    }

    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: ContentItem) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, value.__typename)
        if(value.onGame != null) { MultiFieldAdapter.toJson(writer, adapters, value.onGame) }
        if(value.subGameInfo != null) { OptionalWrapperAdapter.toJson(writer, adapters, value.subGameInfo) }
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: ContentItem) {
        writeValue(writer, adapters, value)
    }
}
