package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.model.AutoLoginTokenData

object NameAdapter : Adapter<AutoLoginTokenData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutoLoginTokenData {
        var createAutoLoginToken: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createAutoLoginToken = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        return AutoLoginTokenData(createAutoLoginToken!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutoLoginTokenData) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.createAutoLoginToken)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
