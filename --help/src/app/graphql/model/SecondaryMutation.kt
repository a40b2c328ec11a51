package app.graphql.model

import app.graphql.adapters.NullableObjectHolderAdapter
import app.graphql.selections2.ItemSelections2
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class SecondaryMutation : Mutation<LogoutData> {
    override fun adapter(): Adapter<LogoutData> {
        return NullableObjectHolderAdapter.obj()
    }

    // The operation document is not bundled with the app.
    override fun document(): String {
        throw IllegalStateException(StringDecoder.decode("").toString())
    }

    override fun id(): String {
        return StringDecoder.decode("")
    }

    override fun name(): String {
        return StringDecoder.decode("")
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(StringDecoder.decode(""), PlainObjectType11.type).selections(ItemSelections2.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    }

    companion object
}
