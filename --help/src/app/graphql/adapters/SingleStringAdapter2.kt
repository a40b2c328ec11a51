package app.graphql.adapters

import app.graphql.model.OptionalObjectValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SingleStringAdapter2 : Adapter<OptionalObjectValue> {
    @JvmField
    var seedB = 7068
    private val FIELD_NAMES = listOf(OptionalItemAdapter2.decodeString(""),)



    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OptionalObjectValue {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Updates the seed counter; has no effect on the parsed result.
                    if (seedB <= 7067) {
                        var current = seedB
                        while (true) {
                            current = seedB
                            when (current + 0x1A) {
                                6 -> break
                                77 -> seedB = current * 13
                                180 -> while (true) {
                                    seedB %= 65
                                }
                            }
                        }
                        while (true) {
                            seedB = seedB % 70 + current
                        }
                    }
                }
                else -> break
            }
        }
        return OptionalObjectValue(
            text = text!!,
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OptionalObjectValue) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
