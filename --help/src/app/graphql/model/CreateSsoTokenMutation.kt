package app.graphql.model

import app.graphql.adapters.StringValueAdapter4
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Asks for a new sign-in (SSO) token for the signed-in device; no variables. */
class CreateSsoTokenMutation : Mutation<CreateSsoTokenData> {
    override fun adapter(): Adapter<CreateSsoTokenData> = StringValueAdapter4.obj()

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(StringDecoder.decode(""))

    override fun id(): String = StringDecoder.decode("")

    override fun name(): String = StringDecoder.decode("")

    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decode(""), PlainObjectType11.type).build()

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {}

    override fun equals(other: Any?): Boolean = other is CreateSsoTokenMutation

    override fun hashCode(): Int = CreateSsoTokenMutation::class.hashCode()
}
