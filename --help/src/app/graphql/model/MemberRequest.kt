package app.graphql.model

import app.alrenex.ZenvaDexChecksHolder
import app.graphql.adapters.SingleObjectAdapter
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class MemberRequest(
    val accountId: String,
    val sessionId: String?,
    val keys: String,
    val ZenvaDexChecksHolder: Any?,
) : Mutation<MemberResponse> {
    override fun id(): String = ReasonWrapper.decodeString("")

    override fun name(): String = ReasonWrapper.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(ReasonWrapper.decodeString(""))
        StringAdapter.toJson(writer, adapters, accountId)
        writer.name(ReasonWrapper.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, sessionId)
        writer.name(ReasonWrapper.decodeString(""))
        StringAdapter.toJson(writer, adapters, keys)
        writer.name(ReasonWrapper.decodeString(""))
        NullableAnyAdapter.toJson(writer, adapters, ZenvaDexChecksHolder)
    }

    override fun adapter(): Adapter<MemberResponse> = SingleObjectAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = ReasonWrapper.decodeString(""), type = PlainObjectType11.type).build()
}
