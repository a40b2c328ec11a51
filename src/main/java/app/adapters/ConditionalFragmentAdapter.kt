/*
 * Converts between JSON and ItemFragmentData. fromJson walks the keys of an object that is already
 * open, filling three locals by index, and then builds the result. toJson writes the same three
 * values back as name/value pairs and leaves the enclosing braces to its caller.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConditionalFragmentAdapter : Adapter<ItemFragmentData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ItemFragmentData {
        var typename: String? = null
        var subtitle: String? = null
        var details: TypenameAction? = null
        
        while (true) {
            // selectName gives the position of the current key in FIELD_NAMES, and any other
            // result ends the loop. A repeated key overwrites the value read earlier.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter
                    .fromJson(reader, customScalarAdapters)
                
                1 -> subtitle = NullableStringAdapter
                    .fromJson(reader, customScalarAdapters)
                
                // obj(true) opens and closes the nested object itself and buffers it before
                // reading.
                2 -> details = TextNodeAdapter
                    .obj(true)
                    .fromJson(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        // typename and details are required: if either key never appeared, !! throws
        // NullPointerException, while a missing subtitle just stays null.
        return ItemFragmentData(
            typename!!,
            subtitle,
            details!!
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ItemFragmentData
    ) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        
        writer.name(StringDecoder.decodeString(""))
        TextNodeAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.details)
    }
    
    /**
     * Positions here are the indexes matched in fromJson, so reordering entries changes which
     * local each key fills.
     */
    private val FIELD_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )
}
