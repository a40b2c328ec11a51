package app.graphql.model

import app.graphql.adapters.RequiredItemAdapter
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class SuggestHandleQuery(
    val forceRefresh: Boolean,
) : Query<SuggestHandleData> {
    override fun id(): String = ReasonWrapper.decodeString("")

    override fun name(): String = ReasonWrapper.decodeString("")

    // The operation document is not bundled with the app.
    override fun document(): String = throw IllegalStateException(ReasonWrapper.decodeString(""))

    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
        writer.name(ReasonWrapper.decodeString(""))
        BooleanAdapter.toJson(writer, adapters, forceRefresh)
    }

    override fun adapter(): Adapter<SuggestHandleData> = RequiredItemAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(ReasonWrapper.decodeString(""), ObjectTypeHolderOscar.objectType).build()
}
