package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptionalStringPairAdapter : Adapter<UrlKey> {

    @JvmField
    var controlState: Int = 2332

    private val FIELD_NAMES = listOf(StringDecoder.decodeString(""), StringDecoder.decodeString(""))

    const val DEFAULT_SIZE: Int = 8

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): UrlKey {
        var url: String? = null
        var key: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, adapters)
                1 -> {
                    key = NullableStringAdapter.fromJson(reader, adapters)
                    // Only entered when controlState has been lowered below its initial value.
                    if (controlState <= 2331) {
                        while (true) {
                            val current = controlState
                            val shifted = current + 39
                            if (shifted != 78) {
                                if (shifted != 277) {
                                    continue
                                }
                                controlState = current * 109
                                break
                            }
                            controlState = (current % 43 shr 4) + current
                        }
                    }
                }
                else -> break
            }
        }

        return UrlKey(url, key)
    }

    fun writeValue(writer: JsonWriter, adapters: CustomScalarAdapters, value: UrlKey) {
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, value.url)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, value.key)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: UrlKey) {
        writeValue(writer, adapters, value)
    }
}
