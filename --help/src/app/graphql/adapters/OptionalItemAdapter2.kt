package app.graphql.adapters

import app.graphql.model.AlertWrapper2
import app.graphql.model.NodeDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OptionalItemAdapter2 : Adapter<NodeDetails> {
    private val FIELD_NAMES =
        listOf(decodeString(""))

    const val SIZE = 8

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NodeDetails {
        var alertWrapper: AlertWrapper2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> alertWrapper =
                    AlertWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return NodeDetails(
                        alertWrapper = alertWrapper,
                    )
                }
            }
        }
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeDetails
    ) {
        writer.name(decodeString(""))
        AlertWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.alertWrapper)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeDetails
    ) {
        write(writer, customScalarAdapters, value)
    }

    var decodeTable: CharArray? = null

    // XORs each character with a lazily generated key table
     fun decodeString(s: String): String {
        if (decodeTable == null) {
            decodeTable = CharArray(32767)
            var x = 3
            for (i in 0 until 32767) {
                x += i xor x
                x = (x + 108) % 63
                decodeTable!![i] = x.toChar()
            }
        }
        val cs = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in s.indices) {
            cs[i] = (chars[i].code xor decodeTable!![i].code).toChar()
        }
        return String(cs)
    }
}
