package app.graphql.model

import app.graphql.adapters.SingleObjAdapter
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateProfileMutation(
    val clientId: String,
    val profileId: String?,
) : Mutation<DeleteSlotData> {
    override fun id(): String = ReasonWrapper.decodeString("")

    override fun name(): String = ReasonWrapper.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(ReasonWrapper.decodeString(""))
        StringAdapter.toJson(writer, adapters, clientId)
        writer.name(ReasonWrapper.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, profileId)
    }

    override fun adapter(): Adapter<DeleteSlotData> = SingleObjAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = ReasonWrapper.decodeString(""), type = PlainObjectType11.type).build()
}
