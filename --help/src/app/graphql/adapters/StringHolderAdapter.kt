package app.graphql.adapters

import app.graphql.model.FirstPairData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringHolderAdapter : Adapter<FirstPairData> {
    private val FIELD_NAMES = listOf(
        StringDecoder.decode("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstPairData {
        var text: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FirstPairData(
            text = text!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstPairData) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
