/*
 * Reads and writes a NestedPayload made of a nullable custom-scalar id and a nullable meta object.
 * ScalarStringAdapterI0 handles the id and AnyFlagRecordAdapter handles meta. Right after the id
 * is read, fromJson checks the shared mutable loopGuard field before it selects the next name. On
 * output both fields are always written, in the order FIELD_NAMES lists them.
 */
package app.graphql.adapters

import app.graphql.model.NestedPayload
import app.graphql.model.SunsetInfo
import app.adapters2.ScalarStringAdapterI0
import app.schema.types.ScalarValue3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PairedEdgeAdapter : Adapter<NestedPayload> {
    /**
     * Shared by every use of this singleton adapter and writable from other code through the JVM
     * field; each decode of the id reads it, and one branch below changes it.
     */
    @JvmField
    var loopGuard: Int = 3889
    private val FIELD_NAMES = listOf(StringDecoder2.decodeString(""), StringDecoder2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NestedPayload {
        var id: ScalarValue3? = null
        var meta: SunsetInfo? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // nullable() lets the id be JSON null, and that null is stored as is.
                    id =
                        ScalarStringAdapterI0.nullable().fromJson(reader, customScalarAdapters)
                    // Guard loop; skipped while loopGuard stays above 3888.
                    if (loopGuard <= 3888) {
                        while (true) {
                            val current = loopGuard
                            val shifted = current + 39
                            if (shifted == 65) {
                                while (true) {
                                    loopGuard = (loopGuard xor 4820) * 26
                                }
                            }
                            // Worked case: when loopGuard is 175, shifted is 214, so loopGuard
                            // becomes 350 and the inner loop exits.
                            if (shifted == 214) {
                                loopGuard = current + current
                                break
                            }
                        }
                    }
                }
                // obj() without arguments reads meta unbuffered; a null or missing meta leaves
                // meta null.
                1 -> meta = AnyFlagRecordAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // Either field can be absent without an exception, because both variables stay nullable.
        return NestedPayload(id = id, meta = meta)
    }

    const val ADAPTER_VERSION: Int = 8

    fun writePairedEdge(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NestedPayload,
    ) {
        // Names and values are written as pairs, and each null value is written as JSON null
        // through nullable().
        writer.name(StringDecoder2.decodeString(""))
        ScalarStringAdapterI0.nullable().toJson(writer, customScalarAdapters,
            value.id)
        writer.name(StringDecoder2.decodeString(""))
        AnyFlagRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.meta)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: NestedPayload,
    ) {
        writePairedEdge(writer, customScalarAdapters, value)
    }
}
