/*
 * Describes one Apollo mutation that takes a single id variable. serializeVariables writes that id
 * under a decoded key, and adapter parses the response through SingleItemWrapperAdapter. rootField
 * supplies the compiled selection tree, PlainObjectType11 with FieldTwoFragment.rootSelections,
 * which Apollo uses to read and normalize the result.
 */
package app.graphql.model

import app.graphql.adapters.SingleItemWrapperAdapter
import app.graphql.selections2.FieldTwoFragment
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class IdMutation (
    @JvmField val id: String
) : Mutation<Mutation.Data> {
    override fun name(): String = StringDecoder.decodeString("")
    override fun id(): String = StringDecoder.decodeString("")
    /**
     * Writes a name and then a value, so the writer must already be inside the variables object
     * opened by the caller.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) { writer.name(StringDecoder.decodeString("")); StringAdapter.toJson(writer, adapters, id) }
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Mutation.Data> = SingleItemWrapperAdapter.obj() as Adapter<Mutation.Data>
    override fun rootField(): CompiledField {
        val type = PlainObjectType11.type
        return CompiledField.Builder(StringDecoder.decodeString(""), type).selections(FieldTwoFragment.rootSelections).build()
    }
    override fun toString(): String = StringDecoder.decodeString("") + "$id)"
    override fun hashCode(): Int = id.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdMutation) return false
        if (id != other.id) return false
        return true
    }

    /**
     * error() throws IllegalStateException, so asking this operation for its document text always
     * fails.
     */
    override fun document(): String = error(StringDecoder.decodeString(""))

    companion object
}
