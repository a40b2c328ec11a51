/*
 * Reads and writes an EntryNode, a required type name plus an entry that exists only for certain
 * types. fromJson reads the name and rewinds. It then lets StringAndObjectAdapter reread the
 * object only if the possible-types check accepts that name. writeValue mirrors this: it writes
 * the name, then the entry's fields only when an entry is present.
 */
package app.graphql.adapters

import app.graphql.model.EntryNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object OptionalTypeHolderAdapter : Adapter<EntryNode> {
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""))
    const val VERSION = 8
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntryNode {
        var typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing type name throws here, because the possible-types check needs it.
        if (typename == null) {
            throw IllegalStateException(StringDecoder2.decodeString("").toString())
        }
        
        reader.rewind()
        // evaluate is true when the type name is among the listed possible types. Otherwise the
        // entry stays null and the rest of the object is not read by StringAndObjectAdapter.
        val entry = if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
            StringAndObjectAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        
        return EntryNode(typename = typename, entry = entry)
    }
    
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntryNode) {
        writer.name(StringDecoder2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        
        // A null entry adds nothing after the name, so reading that output back yields a null
        // entry only if the type check also fails.
        if (value.entry != null) {
            StringAndObjectAdapter.toJson(writer, customScalarAdapters, value.entry)
        }
    }
    
    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: EntryNode) {
        writeValue(writer, adapters, value)
    }
}
