package app.graphql.model

import app.graphql.adapters.LoginConfigurationDataAdapter
import app.graphql.selections2.ContentData
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data as LoginConfigurationData

class GamesMenuQuery : Query<LoginConfigurationData> {
    override fun id(): String {
        val v="";return ReasonWrapper.decodeString(v)
    }

    override fun name(): String {
        val v="";return ReasonWrapper.decodeString(v)
    }

    override fun document(): String {
        val v="";throw IllegalStateException(ReasonWrapper.decodeString(v))
    }

    override fun adapter(): Adapter<LoginConfigurationData> =LoginConfigurationDataAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(ReasonWrapper.decodeString(""), ObjectTypeHolderOscar.objectType).selections(ContentData.nodeSelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {

    }

    companion object
}
