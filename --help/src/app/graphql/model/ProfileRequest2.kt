package app.graphql.model

import app.graphql.adapters.WrapperAdapter6
import app.graphql.selections2.ArgumentSelections
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ProfileRequest2(
    val accountId: String,
) : Query<ProfileResponse> {
    override fun name(): String = StringDecoder.decodeString("")
    override fun id(): String = StringDecoder.decodeString("")
    override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) { writer.name(StringDecoder.decodeString("")); StringAdapter.toJson(writer, adapters, accountId) }
    override fun adapter(): Adapter<ProfileResponse> = WrapperAdapter6.obj()
    override fun rootField(): CompiledField =
        CompiledField.Builder(StringDecoder.decodeString(""), ObjectTypeHolderOscar.objectType).selections(ArgumentSelections.selections).build()

    // The operation document is not bundled with the app.
    override fun document(): String = error(StringDecoder.decodeString(""))
}
