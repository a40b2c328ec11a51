package app.graphql.adapters

import app.graphql.model.NodeListHolder
import app.graphql.model.Wrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object WrapperAdapter : Adapter<Wrapper > {
  public const val size: Int = 8

  private val fieldNames: List<String> = listOf<String>(OptionalItemAdapter2.decodeString(""))

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Wrapper {
    var nodeListHolder: NodeListHolder? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> nodeListHolder = NodeListAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Wrapper(
      nodeListHolder = nodeListHolder!!
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Wrapper,
  ) {
    writer.name(OptionalItemAdapter2.decodeString(""))
    NodeListAdapter.obj(false).toJson(writer, customScalarAdapters, value.nodeListHolder)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Wrapper,
  ) {
    write(writer, customScalarAdapters, value)
  }
}
