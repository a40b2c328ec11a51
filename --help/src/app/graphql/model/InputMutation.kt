package app.graphql.model

import app.graphql.adapters.NameAdapter
import app.graphql.selections2.VariableArgumentField
import app.schema.types.DefaultConfig
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InputMutation(
    val input: DefaultConfig = DefaultConfig.DEFAULT,
) : Mutation<AutoLoginTokenData> {
    override fun name(): String = "".decode()

    override fun id(): String = "".decode()

    // No document is bundled with this operation
    override fun document(): String = error("".decode())

    override fun adapter(): Adapter<AutoLoginTokenData> = NameAdapter.obj()

    override fun rootField(): CompiledField {
        val type = PlainObjectType11.type
        val fieldName = "".decode()
        return CompiledField.Builder(fieldName, type)
            .selections(VariableArgumentField.selections)
            .build()
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("".decode()).value(input.rawValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputMutation) return false
        return input == other.input
    }

    override fun hashCode() = input.hashCode()

    override fun toString() =
        buildString {
            append("".decode())
            append(input)
            append(')')
        }

    companion object
}
