package app.graphql.adapters

import app.graphql.model.ConditionalPairValue
import app.graphql.model.RenewSsoTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SingleHolderAdapter : Adapter<RenewSsoTokenData> {
  private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))

  const val ADAPTER_VERSION: Int = 8

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenewSsoTokenData {
    var renewSsoToken: ConditionalPairValue? = null

    while(reader.selectName(FIELD_NAMES) == 0) {
      renewSsoToken = ConditionalPairAdapter.obj(true).nullable().fromJson(reader,
          customScalarAdapters)
    }

    return RenewSsoTokenData(
      renewSsoToken = renewSsoToken
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: RenewSsoTokenData) {
    writer.name(StringDecoder2.decodeString(""))
    ConditionalPairAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.renewSsoToken)
  }
}
