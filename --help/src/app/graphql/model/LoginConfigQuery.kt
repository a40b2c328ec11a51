package app.graphql.model

import app.graphql.adapters.OptionalNodeAdapter
import app.graphql.selections2.ListSelectionsD
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** A single sign-on login of the given client in the given game play session. */
data class LoginConfigQuery(
    val clientId: String,
    val sessionId: String?,
) : Mutation<SsoLoginData> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(StringDecoder.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, clientId)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, sessionId)
    }

    override fun adapter(): Adapter<SsoLoginData> = OptionalNodeAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decodeString(""), PlainObjectType11.type)
            .selections(ListSelectionsD.querySelections).build()
}
