/*
 * Describes a GraphQL query for an Apollo client that takes one cursor string. The client reads
 * its name and id, parses responses into HandleAvailabilityData with the object adapter and the
 * selections in rootField, and writes the cursor as the single variable. Equality and hashing
 * depend only on the cursor, so two queries with the same cursor are interchangeable.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.WrapperObjectAdapter
import com.netflix.nfgsdk.internal.graphql.data.c.logD
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import util.StringFormatter

class CursorQuery(val cursor: String) : Query<HandleAvailabilityData> {
    /**
     * Throws IllegalStateException on every call, so any caller that asks for the query text gets
     * an exception.
     */
    override fun document(): String = error(StringDecoder.decodeString(""))

    override fun name(): String = StringDecoder.decodeString("")

    override fun id(): String = StringDecoder.decodeString("")

    override fun adapter(): Adapter<HandleAvailabilityData> = WrapperObjectAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(StringDecoder.decodeString(""),
            ObjectTypeHolderOscar.objectType
    ).selections(logD.values()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variable name must be written before its value; this method opens no JSON object
        // itself and writes only this one name/value pair.
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, cursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CursorQuery) return false
        if (cursor != other.cursor) return false
        return true
    }

    override fun hashCode(): Int {
        return cursor.hashCode()
    }

    override fun toString(): String = StringFormatter.appendAndClose(StringBuilder(StringDecoder.decodeString("")),
            cursor, ')')
}
