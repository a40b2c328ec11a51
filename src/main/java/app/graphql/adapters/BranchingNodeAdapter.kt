package app.graphql.adapters

import app.graphql.model.BranchOne
import app.graphql.model.BranchTwo
import app.graphql.model.BranchZero
import app.graphql.model.BranchingNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object BranchingNodeAdapter : Adapter<BranchingNode > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BranchingNode {
    var typename: String? = null
    var branchZero: BranchZero? = null
    var branchOne: BranchOne? = null
    var branchTwo: BranchTwo? = null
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
    return BranchingNode( typename!!, branchZero, branchOne, branchTwo)
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BranchingNode,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    value.branchZero?.let{ StringIntAdapter.toJson(writer, customScalarAdapters, it) }
    value.branchOne?.let{ RequiredStringAdapter.write(writer, customScalarAdapters, it) }
    value.branchTwo?.let{ SingleStringAdapter.toJson(writer, customScalarAdapters, it) }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BranchingNode,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
