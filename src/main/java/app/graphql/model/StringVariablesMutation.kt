/*
 * Describes a GraphQL mutation whose variables are three nullable strings. Apollo reads its id and
 * name, builds the root field from a plain object type and a multi-fragment selection set, and
 * parses the response with an object adapter. document() always throws rather than returning query
 * text. serializeVariables writes the three strings in order, each after its own name, and
 * equality, hashing and toString cover the same three fields.
 */
package app.graphql.model

import app.graphql.selections2.MultiFragmentSelections
import app.schema.types.PlainObjectType11
import app.graphql.adapters.WrapperAdapter3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.StringFormatter

class StringVariablesMutation(
    val firstString: String?,
    val secondString: String?,
    val thirdString: String?
) : Mutation<Mutation.Data> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    override fun document(): String {
        throw IllegalStateException(StringDecoder.decodeString(""))
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = StringDecoder.decodeString(""), type = PlainObjectType11.type)
        return builder.selections(MultiFragmentSelections.selections).build()
    }

    override fun adapter(): Adapter<Mutation.Data> {
        @Suppress("UNCHECKED_CAST")
        return WrapperAdapter3.obj() as Adapter<Mutation.Data>
    }

    /**
     * Each name() call must come directly before its value, because JsonWriter pairs names and
     * values by order. NullableStringAdapter writes a null string as JSON null rather than
     * skipping it.
     */
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, firstString)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, secondString)
        writer.name(StringDecoder.decodeString(""))
        NullableStringAdapter.toJson(writer, adapters, thirdString)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringVariablesMutation) return false
        return firstString == other.firstString &&
                secondString == other.secondString &&
                thirdString == other.thirdString
    }

    /**
     * Starts from the first string's hash, or 0 when it is null, and multiplies by 31 before
     * adding each later field. With all three strings null the result is 0.
     */
    override fun hashCode(): Int {
        var result = firstString?.hashCode() ?: 0
        result = 31 * result + (secondString?.hashCode() ?: 0)
        result = 31 * result + (thirdString?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringFormatter.appendAndClose(
        StringBuilder(StringDecoder.decodeString("")).append(firstString)
            .append(StringDecoder.decodeString("")).append(secondString)
            .append(StringDecoder.decodeString("")),
        thirdString,
        ')'
    )
}
