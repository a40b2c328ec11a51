/*
 * Converts FragmentPair to and from JSON as two optional nested objects. fromJson matches keys by
 * index into FIELD_NAMES and reads the first part through ItemAdapter4 with buffering and the
 * second through ItemAdapter3 without. toJson writes both parts through the same wrapped adapters,
 * in the same order, as name/value pairs inside an object its caller opened.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SectionPairAdapter : Adapter<FragmentPair> {
    override fun fromJson(
        reader: JsonReader, 
        customScalarAdapters: CustomScalarAdapters
    ): FragmentPair {
        var firstPart: TypedEntity? = null
        var secondPart: ArtworkHolder3? = null
        
        while (true) {
            // Any index other than 0 or 1 ends the loop. A missing key leaves its part null, and a
            // repeated key keeps the last value read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstPart = ItemAdapter4
                    .obj(true)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                
                1 -> secondPart = ItemAdapter3
                    .obj()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                
                else -> break
            }
        }
        
        return FragmentPair(firstPart, secondPart)
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FragmentPair
    ) {
        // A fresh wrapper is built on every call; it applies the same buffering choice used when
        // reading.
        val adapter = ItemAdapter4.obj(true).nullable()
        writer.name(StringDecoder.decodeString(""))
        adapter.toJson(writer, customScalarAdapters, value.firstPart)
        
        val adapter2 = ItemAdapter3.obj().nullable()
        writer.name(StringDecoder.decodeString(""))
        adapter2.toJson(writer, customScalarAdapters, value.secondPart)
    }
    
    private val FIELD_NAMES: List<String> = listOf(
        StringDecoder.decodeString(""),
        StringDecoder.decodeString("")
    )
}
