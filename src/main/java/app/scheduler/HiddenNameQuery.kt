package app.scheduler

import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query

/** A query of the discovery pages whose operation id, name, document and root field name are hidden strings (empty here). */
abstract class HiddenNameQuery<D : Query.Data> : Query<D> {
    override fun id(): String = ""

    override fun name(): String = ""

    override fun document(): String = ""

    override fun rootField(): CompiledField = CompiledField.Builder("", ObjectTypeHolderOscar.objectType).build()
}
