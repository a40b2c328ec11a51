package app.graphql.adapters

import app.graphql.model.LoginFlowInput
import app.graphql.model.NodeOne
import app.graphql.model.NodeThree
import app.graphql.model.NodeTwo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CompositeNodeAdapter : Adapter<LoginFlowInput > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""),
      OptionalItemAdapter2.decodeString(""), OptionalItemAdapter2.decodeString(""),
      OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginFlowInput {
    var flowKey: String? = null
    var recaptchaConfiguration: NodeOne? = null
    var userLoginId: NodeTwo? = null
    var password: NodeThree? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> recaptchaConfiguration = StringIntPairAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> userLoginId = NullableIntStringAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        3 -> password = OptionalIntsAndStringAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return LoginFlowInput(
      flowKey = flowKey!!,
      recaptchaConfiguration = recaptchaConfiguration,
      userLoginId = userLoginId,
      password = password
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginFlowInput,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringIntPairAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.recaptchaConfiguration)
    writer.name(OptionalItemAdapter2.decodeString(""))
    NullableIntStringAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.userLoginId)
    writer.name(OptionalItemAdapter2.decodeString(""))
    OptionalIntsAndStringAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.password)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginFlowInput,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
