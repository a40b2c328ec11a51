package app.graphql.model

import app.graphql.adapters.OptionalItemAdapter
import app.graphql.selections2.UnionFieldSelections2
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ListQuery (
    @JvmField val id: String,
    @JvmField val count: Int
) : Query<Query.Data> {
    override fun name(): String = StringDecoder.decodeString("")
    override fun id(): String = StringDecoder.decodeString("")
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) { writer.name(StringDecoder.decodeString("")); StringAdapter.toJson(writer, adapters, id); writer.name(StringDecoder.decodeString("")); IntAdapter.toJson(writer, adapters, count) }
    @Suppress("UNCHECKED_CAST")
    override fun adapter(): Adapter<Query.Data> = OptionalItemAdapter.obj() as Adapter<Query.Data>
    override fun rootField(): CompiledField {
        val type = ObjectTypeHolderOscar.objectType
        return CompiledField.Builder(StringDecoder.decodeString(""), type).selections(UnionFieldSelections2.selections).build()
    }
    override fun toString(): String = StringDecoder.decodeString("") + "$id" + StringDecoder.decodeString("") + "$count)"
    override fun hashCode(): Int {
        var hash = id.hashCode()
        hash = 31 * hash + count.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListQuery) return false
        if (id != other.id) return false
        if (count != other.count) return false
        return true
    }

    override fun document(): String = error(StringDecoder.decodeString(""))

    companion object
}
