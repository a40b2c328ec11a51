package app.graphql.adapters

import app.graphql.model.ErrorMessage
import app.graphql.model.HandleSuggestion
import app.graphql.model.PoolExhaustedError
import app.graphql.model.ThrottleToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object BranchingNodeAdapter : Adapter<HandleSuggestion> {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HandleSuggestion {
    var typename: String? = null
    var branchZero: ThrottleToken? = null
    var branchOne: PoolExhaustedError? = null
    var branchTwo: ErrorMessage? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (typename == null) {
      throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
    }
    reader.rewind()
    if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
      branchZero = StringIntAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
      branchOne = RequiredStringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), typename)) {
      branchTwo = SingleStringAdapter.fromJson(reader, customScalarAdapters)
    }
    return HandleSuggestion( typename!!, branchZero, branchOne, branchTwo)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleSuggestion,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.suggestedHandle?.let{ StringIntAdapter.toJson(writer, customScalarAdapters, it) }
    value.poolExhaustedError?.let{ RequiredStringAdapter.write(writer, customScalarAdapters, it) }
    value.throttledError?.let{ SingleStringAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HandleSuggestion,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
