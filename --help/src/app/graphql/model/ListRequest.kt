package app.graphql.model

import app.graphql.adapters.ListHolderAdapter
import app.graphql.selections2.ListFieldSelections3
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class ListRequest : Query<ProgressSlots> {
    override fun name(): String = StringDecoder.decodeString("")
    override fun id(): String = StringDecoder.decodeString("")
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {}
    override fun adapter(): Adapter<ProgressSlots> = ListHolderAdapter.obj()
    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decodeString(""), ObjectTypeHolderOscar.objectType).selections(ListFieldSelections3.selections).build()

    // The operation document is not bundled with the app.
    override fun document(): String = error(StringDecoder.decodeString(""))
}
