package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.ConditionalNodeData2
import app.graphql.model.SsoLoginData

object OptionalNodeAdapter : Adapter<SsoLoginData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SsoLoginData {
        var ssoLogin: ConditionalNodeData2? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ssoLogin = ConditionalPairAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return SsoLoginData(ssoLogin)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SsoLoginData) {
        writer.name(StringDecoder.decodeString(""))
        ConditionalPairAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
