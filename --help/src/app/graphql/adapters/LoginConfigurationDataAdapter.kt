package app.graphql.adapters

import app.graphql.model.LoginFlowInput
import app.graphql.model.PhoneCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data

object LoginConfigurationDataAdapter : Adapter<Data> {
    private val FIELD_NAMES = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var ngpLoginConfiguration: LoginFlowInput? = null
        var countries: List<PhoneCode>? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> ngpLoginConfiguration = CompositeNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> countries = NamedNullableAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            ngpLoginConfiguration = ngpLoginConfiguration,
            countries = countries
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name(StringDecoder.decode(""))
        CompositeNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)

        writer.name(StringDecoder.decode(""))
        NamedNullableAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
    }
}
