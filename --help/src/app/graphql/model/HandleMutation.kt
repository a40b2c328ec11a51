package app.graphql.model

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import app.graphql.adapters.WrapperAdapter
import app.graphql.selections2.MappedArgumentSelections
import app.schema.types.PlainObjectType11

data class HandleMutation(
  val input: String,
) : Mutation<Mutation.Data> {
  override fun id(): String = ReasonWrapper.decodeString("")

  override fun name(): String = ReasonWrapper.decodeString("")

  override fun document(): String = throw
      IllegalStateException(ReasonWrapper.decodeString(""))

  override fun serializeVariables(writer: JsonWriter, adapters: CustomScalarAdapters) {
    writer.name(ReasonWrapper.decodeString(""))
    StringAdapter.toJson(writer, adapters, input)
  }

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Mutation.Data> = WrapperAdapter.obj() as Adapter<Mutation.Data>

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = ReasonWrapper.decodeString(""), type =
        PlainObjectType11.type).selections(MappedArgumentSelections.querySelections).build()

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is HandleMutation -> false
    input != other.input -> false
    else -> true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "${ReasonWrapper.decodeString("")}$input)"
}
