package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.adapters.SingleHolderAdapter
import app.graphql.selections2.FragmentSelectionsA
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.StringFormatter

class ValueMutation(val value: String) : Mutation<RenewSsoTokenData> {
    override fun adapter(): Adapter<RenewSsoTokenData> {
        return SingleHolderAdapter.obj()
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
        return CompiledField.Builder(StringDecoder.decode(""), PlainObjectType11.type).selections(FragmentSelectionsA.querySelections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, adapters, value)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ValueMutation && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(StringDecoder.decode("")), value, ')')
    }

    companion object
}
