/*
 * Describes a GraphQL query whose variables are two strings and two optional inputs. Apollo reads
 * its id and name, builds the root field from a fixed object type and selection set, and parses
 * the response with an object adapter. Writing the variables is handed to StatsWriter. document()
 * always throws instead of returning query text. Equality and hashing cover all four variables.
 */
package app.graphql.model

import app.schema.types.HashHelper

import app.graphql.selections2.ObjectFieldSelections
import app.schema.types.ObjectTypeHolderOscar
import app.schema.types.OptionalInputData
import app.graphql.adapters.NullableObjectAdapter2
import app.graphql.adapters.StatsWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class NgpQuery(
    val firstString: String?,
    val secondString: String,
    val firstInput: OptionalInputData,
    val secondInput: OptionalInputData
) : Query<Query.Data> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    override fun document(): String {
        throw IllegalStateException(StringDecoder.decodeString(""))
    }

    override fun rootField(): CompiledField {
        val builder = CompiledField.Builder(name = StringDecoder.decodeString(""), type = ObjectTypeHolderOscar.objectType)
        return builder.selections(ObjectFieldSelections.selections).build()
    }

    /**
     * obj() turns the adapter into an object adapter. The cast to Adapter<Query.Data> is
     * unchecked, so the adapter's real data type must match what callers read.
     */
    override fun adapter(): Adapter<Query.Data> {
        @Suppress("UNCHECKED_CAST")
        return NullableObjectAdapter2.obj() as Adapter<Query.Data>
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) = StatsWriter.writeSummary(writer, adapters, this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NgpQuery) return false

        if (firstString != other.firstString) return false
        if (secondString != other.secondString) return false
        if (this.firstInput != other.firstInput) return false
        if (this.secondInput != other.secondInput) return false

        return true
    }

    /**
     * Starts from 10, because Int.hashCode returns the value itself. A null firstString adds 0.
     * The running value, scaled by 961 (31*31), is then passed with secondString to
     * HashHelper.combine, and the two inputs are folded in after that.
     */
    override fun hashCode(): Int {
        var result = 10.hashCode()
        result = 31 * result + (firstString?.hashCode() ?: 0)
        result = HashHelper.combine(secondString, result * 961, 31)
        result += firstInput.hashCode()
        result = 31 * result + this.secondInput.hashCode()
        return result
    }

    override fun toString(): String = StringBuilder(StringDecoder.decodeString("")).append(firstString)
        .append(StringDecoder.decodeString("")).append(secondString).append(StringDecoder.decodeString(""))
        .append(this.firstInput).append(StringDecoder.decodeString("")).append(this.secondInput).append(')').toString()
}
