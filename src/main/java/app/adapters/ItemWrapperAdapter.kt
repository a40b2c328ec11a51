/*
 * Maps ContentFragmentData to and from a JSON object with a single field. That field's value is an
 * optional nested object handled by ContentAdapter, buffered, in both directions, and toJson
 * writes only the name/value pair, not the surrounding braces.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ItemWrapperAdapter : Adapter<ContentFragmentData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragmentData {
        var content: PinotUIEntry? = null
        
        while (true) {
            // Only index 0 is stored, and any other result ends the loop. A repeated key keeps the
            // last value, and a missing key yields ContentFragmentData(null).
            if (reader.selectName(FIELD_NAMES) != 0) break
            
            content = ContentAdapter
                .obj(true)
                .nullable()
                .fromJson(reader, customScalarAdapters)
        }
        
        return ContentFragmentData(content)
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragmentData) {
        val adapter = ContentAdapter.obj(true).nullable()
        
        writer.name(StringDecoder.decodeString(""))
        adapter.toJson(writer, customScalarAdapters, value.content)
    }
    
    private val FIELD_NAMES: List<String> = listOf(
        StringDecoder.decodeString("")
    )
}
