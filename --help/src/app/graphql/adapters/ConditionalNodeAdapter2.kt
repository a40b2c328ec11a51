package app.graphql.adapters

import app.graphql.model.ConditionalNode
import app.graphql.model.ConditionalRefA
import app.graphql.model.MemberRef
import app.graphql.model.SlotHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

public object ConditionalNodeAdapter2 : Adapter<ConditionalNode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConditionalNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (__typename == null) throw IllegalStateException(StringDecoder2.decodeString(""))
    reader.rewind()
    var slotA: ConditionalRefA? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      slotA = NullableWrapperAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var slotB: SlotHolder? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      slotB = ItemWrapperAdapter2.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    var slotC: MemberRef? = null
    if (possibleTypes(StringDecoder2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
      slotC = NullableNameAdapter2.fromJson(reader, customScalarAdapters)
    }
    return ConditionalNode(
      __typename = __typename,
      slotA = slotA,
      slotB = slotB,
      slotC = slotC,
    )
  }

  public fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalNode,
  ) {
    writer.name(StringDecoder2.decodeString(""))
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    if(value.slotA != null) { NullableWrapperAdapter.toJson(writer, customScalarAdapters, value.slotA) }
    if(value.slotB != null) { ItemWrapperAdapter2.toJson(writer, customScalarAdapters, value.slotB) }
    if(value.slotC != null) { NullableNameAdapter2.toJson(writer, customScalarAdapters, value.slotC) }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConditionalNode,
  ) {
    write(writer, customScalarAdapters, value)
  }

  private val NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
