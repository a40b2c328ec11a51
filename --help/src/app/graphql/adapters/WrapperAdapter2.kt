package app.graphql.adapters

import app.graphql.model.LoginResultData
import app.graphql.model.WrapperData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object WrapperAdapter2 : Adapter<WrapperData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WrapperData {
    var loginResult: LoginResultData? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> loginResult = ConditionalNodeAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return WrapperData(loginResult)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WrapperData,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    ConditionalNodeAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.loginResult)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WrapperData,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
