/*
 * Defines a paged GraphQL query for an Apollo client that takes a page token and a page size. The
 * client reads its name and id and sends the two variables written by serializeVariables. It
 * parses the response into EntriesWithRankResponse through the object adapter, using the
 * argumented fragment selections from rootField. Queries with the same token and size are equal
 * and hash alike.
 */
package app.graphql.model

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.WrapperAdapter5
import app.graphql.selections2.ArgumentedFragmentSelections
import app.graphql.support.IntFormatter
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class PageQuery(
        val pageToken: String,
        val pageSize: Int
) : Query<EntriesWithRankResponse> {
    /**
     * Always throws IllegalStateException, so the query text cannot be read from this object.
     */
    override fun document(): String = error(StringDecoder.decodeString(""))

    override fun name(): String = StringDecoder.decodeString("")

    override fun id(): String = StringDecoder.decodeString("")

    override fun adapter(): Adapter<EntriesWithRankResponse> = WrapperAdapter5.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(StringDecoder.decodeString(""),
            ObjectTypeHolderOscar.objectType).selections(ArgumentedFragmentSelections.selections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes the token first and the size second, each as a name followed by its value.
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, pageToken)
        writer.name(StringDecoder.decodeString(""))
        IntAdapter.toJson(writer, customScalarAdapters, pageSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageQuery) return false
        if (pageToken != other.pageToken) return false
        if (pageSize != other.pageSize) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pageToken.hashCode()
        // For a token hashing to 1 and a size of 20, the result is 31 + 20 = 51, because an Int
        // hashes to its own value.
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String = IntFormatter.appendClosing(StringBuilder(StringDecoder.decodeString("")).append(pageToken).
        append(StringDecoder.decodeString("")), pageSize, ')')
}
