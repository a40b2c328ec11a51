package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CompositeItemAdapter : Adapter<ItemData> {
    private val FIELD_NAMES = listOf(
        decodeString(""), decodeString(""), decodeString("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemData {
        var name: String? = null
        var payload: Any? = null
        var details: Base64Data? = null

        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    payload = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Never runs while stateCounter keeps its initial value
                    if ((stateCounter xor 0x235a) != 0) {
                        while (true) {
                            val current = stateCounter
                            val shifted = current + 52
                            if (shifted != 84) {
                                if (shifted == 233) {
                                    stateCounter = current * 108
                                    break
                                }
                                if (shifted != 264) {
                                    if (shifted != 386) {
                                        continue
                                    }
                                    stateCounter = (current * 40 + current) shr 73
                                    continue
                                }
                                stateCounter = current + current + current
                            }
                            while (true) {
                                stateCounter = (stateCounter shr 74) shr 12
                            }
                        }
                    }
                }
                2 -> details =
                StringValueAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ItemData(
            name = name!!
            ,
        payload = payload!!
            ,
        details = details!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemData) {
        writer.name(decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name(decodeString(""))
        AnyAdapter.toJson(writer, customScalarAdapters, value.payload)

        writer.name(decodeString(""))
        StringValueAdapter3.obj().toJson(writer, customScalarAdapters, value.details)
    }

    const val FIELD_COUNT = 8

    @JvmField
    var stateCounter: Int = 9050
}
