/*
 * Pairs a rejecting Adapter, shaped like the DeferredAdapter objects, with the string routine that
 * every adapter in this package calls. Decrypt XORs each character with a key table indexed by
 * position. The table is generated on first use and cached in a static field.
 */
package app.adapters2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.ErrorFactory
import kotlin.jvm.internal.Intrinsics
import util.ValueChecker

object StringDecoder : Adapter<Any> {
    /**
     * This field stays null until the first decrypt call. Because it is a public var, reassigning
     * it changes every later result.
     */
    @JvmField
    var decodeTable: CharArray? = null

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        throw ErrorFactory.create(
            reader,
            decrypt(""),
            customScalarAdapters,
            decrypt(""),
            decrypt("")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        ValueChecker.checkedCast(value)
        // This adapter never writes anything; it always fails here.
        Intrinsics.checkNotNullParameter(null, decrypt(""))
        throw NullPointerException()
    }

    fun decode(encoded: String): String = decrypt(encoded)

    fun decrypt(encoded: String): String {
        // The XOR key table is built once, on first use.
        if (decodeTable == null) {
            // The table has 32767 entries, so an input longer than that indexes past its end and
            // throws.
            decodeTable = CharArray(Short.MAX_VALUE.toInt())
            var currentState: Int = 3
            for (i in 0 until Short.MAX_VALUE.toInt()) {
                val cycleConstant: Int = 78
                currentState += currentState xor i
                currentState += cycleConstant
                // Byte.MAX_VALUE / 2 is integer division, 127 / 2 = 63, so each entry lies in
                // 0..62 and the state never goes negative.
                currentState %= Byte.MAX_VALUE / 2
                decodeTable!![i] = currentState.toChar()
            }
        }
        val bytes = CharArray(encoded.length)
        val other = encoded.toCharArray()
        for (j in 0 until encoded.length) {
            // The key depends only on position, so output length equals input length and applying
            // decrypt twice restores the input.
            val decoded = other[j].code xor decodeTable!![j].code
            bytes[j] = (bytes[j].code + decoded).toChar()
        }
        return String(bytes)
    }
}
