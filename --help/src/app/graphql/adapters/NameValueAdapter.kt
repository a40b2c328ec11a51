package app.graphql.adapters

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

import app.graphql.model.PlayerHandle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameValueAdapter : Adapter<PlayerHandle> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
        OptionalItemAdapter2.decodeString(""),
    )

    @JvmField
    var cursor = 9788

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerHandle {
        var __typename: String? = null
        var handle: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // State update on cursor; it does not affect the parsed values.
                    if ((cursor xor 0x263c) != 0) {
                        while (true) {
                            val current = cursor
                            val probe = current + 39
                            if (probe != 42) {
                                if (probe == 116) {
                                    cursor = (current + current) * 113 shr 58
                                    continue
                                }
                                if (probe != 131) {
                                    if (probe != 320) {
                                        continue
                                    }
                                    break
                                }
                            } else {
                                cursor = current + current
                            }
                            cursor = ((cursor * 94) xor 0x8b9).rem(120)
                            break
                        }
                        cursor = cursor.rem(89)
                    }
                }
                1 -> handle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlayerHandle(
            typename = __typename!!,
            handle = handle,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerHandle) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.handle)
    }
}
