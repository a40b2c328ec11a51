package app.graphql.model

import app.adapters2.OptionalFieldsAdapter
import app.adapters2.PairAdapter
import app.graphql.adapters.WrapperAdapter2
import app.graphql.selections2.EntryAdapter
import app.schema.types.OptionalFields
import app.schema.types.PairInput
import app.schema.types.PlainObjectType11
import app.schema.types.ProviderBase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** A password login: the credentials, the recaptcha result and the avatar dimension. */
data class LoginMutation(
    val credentials: PairInput,
    val recaptchaResult: OptionalFields,
    val avatarDimension: ProviderBase,
) : Mutation<WrapperData> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(StringDecoder.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        PairAdapter.obj().toJson(writer, adapters, credentials)
        writer.name(StringDecoder.decodeString(""))
        OptionalFieldsAdapter.obj().toJson(writer, adapters, recaptchaResult)
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, adapters, avatarDimension.rawValue)
    }

    override fun adapter(): Adapter<WrapperData> = WrapperAdapter2.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decodeString(""), PlainObjectType11.type)
            .selections(EntryAdapter.viewerSelections).build()
}
