package operations

import app.graphql.adapters.RequiredObjectWrapperAdapter
import app.graphql.model.RegisterPushConsentData
import app.graphql.model.StringDecoder
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** The mutation that registers the device's push token with the backend (push consent). */
class SingleRefValueAdapter(
    val token: String,
    val deviceId: String,
) : Mutation<RegisterPushConsentData> {
    override fun id(): String = StringDecoder.decode("")

    override fun name(): String = StringDecoder.decode("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(StringDecoder.decode(""))

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, token)
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }

    override fun adapter(): Adapter<RegisterPushConsentData> = RequiredObjectWrapperAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decode(""), PlainObjectType11.type).build()
}
