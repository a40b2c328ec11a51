package app.graphql.model

import app.graphql.adapters.SingleObjAdapter
import app.graphql.selections2.VariableSelections
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class TextInputMutation(
  @JvmField
  val text: String,
  @JvmField
  val optionalText: String?
) : Mutation<Mutation.Data> {
  override fun id(): String {
    return StringDecoder.decode("")
  }

  override fun name(): String {
    return StringDecoder.decode("")
  }

  override fun document(): String {
    error(message=StringDecoder.decode(""))
  }

  override fun adapter(): Adapter<Mutation.Data> = SingleObjAdapter.obj() as Adapter<Mutation.Data>

  override fun rootField(): CompiledField = CompiledField.Builder(
      name=StringDecoder.decode(""),
      type=PlainObjectType11.type,
    ).selections(VariableSelections.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(StringDecoder.decode(""))
    StringAdapter.toJson(writer = writer, customScalarAdapters = customScalarAdapters,
        value = text)

    writer.name(StringDecoder.decode(""))
    NullableStringAdapter.toJson(writer = writer, customScalarAdapters =
        customScalarAdapters, value = optionalText)

  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is TextInputMutation) {
      return false
    }
    val that = other
    if (text != that.text) {
      return false
    }
    if (optionalText != that.optionalText) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + text.hashCode()
    hash = hash * 31 + (optionalText?.let { it.hashCode() } ?: 0)
    return hash
  }

  override fun toString(): String {
    val result = StringBuilder(StringDecoder.decode(""))
    result.append(text)
    result.append(StringDecoder.decode(""))
    result.append(optionalText)
    result.append(')')
    return result.toString()
  }

  companion object 
}
