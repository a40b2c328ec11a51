package app.graphql.model

import app.adapters2.OptionalFieldsInputAdapter
import app.graphql.adapters.NodeListWrapperAdapter
import app.graphql.selections2.VariableListArgument
import app.schema.types.OptionalFieldsInput2
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ObjectVariableMutation (
    @JvmField val variables: OptionalFieldsInput2
): Mutation<NodeListWrapper> {
    override fun name(): String = StringDecoder.decodeString("")
    override fun id(): String = StringDecoder.decodeString("")
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) { writer.name(StringDecoder.decodeString("")); OptionalFieldsInputAdapter.obj().toJson(writer, adapters, variables) }
    override fun adapter(): Adapter<NodeListWrapper> = NodeListWrapperAdapter.obj()
    override fun rootField(): CompiledField {
        val type = PlainObjectType11.type
        return CompiledField.Builder(StringDecoder.decodeString(""), type).selections(VariableListArgument.selections).build()
    }
    override fun toString(): String = StringDecoder.decodeString("") + "$variables)"
    override fun hashCode(): Int = variables.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectVariableMutation) return false
        if (variables != other.variables) return false
        return true
    }

    override fun document(): String = error(StringDecoder.decodeString(""))

    companion object
}
