package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter

import app.graphql.adapters.ObjWrapperAdapter
import app.graphql.selections2.UnionFieldSelections
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import util.StringFormatter

class StringQuery(val value: String) : Query<Query.Data> {
    override fun adapter(): Adapter<Query.Data> {
        return ObjWrapperAdapter.obj() as Adapter<Query.Data>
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
        return CompiledField.Builder(StringDecoder.decode(""), ObjectTypeHolderOscar.objectType).selections(UnionFieldSelections.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, adapters, value)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is StringQuery && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return StringFormatter.appendAndClose(StringBuilder(StringDecoder.decode("")), value, ')')
    }

    companion object
}
