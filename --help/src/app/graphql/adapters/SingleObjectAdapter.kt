package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.model.ConditionalNode
import app.graphql.model.MemberResponse

object SingleObjectAdapter : Adapter<MemberResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberResponse {
        var record: ConditionalNode? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            record = ConditionalNodeAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }

        return MemberResponse(record)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberResponse) {
        writer.name(StringDecoder.decodeString(""))
        ConditionalNodeAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.conditionalNode)
    }

    private val RESPONSE_NAMES = listOf(
        StringDecoder.decodeString("")
    )

    const val VERSION = 8
}
