package app.graphql.model

import app.adapters2.TextPairAdapter
import app.graphql.selections2.ListFieldSelections2
import app.schema.types.PlainObjectType11
import app.schema.types.TextPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import app.graphql.adapters.ListDataAdapter

class BatchMutation(
  items: ArrayList<TextPair>
) : Mutation<ListData> {
  @JvmField
  val items: List<TextPair> = items

  override fun id(): String {
    return StringDecoder.decode("")
  }

  override fun name(): String {
    return StringDecoder.decode("")
  }

  override fun document(): String {
    error(message=StringDecoder.decode(""))
  }

  override fun adapter(): Adapter<ListData> = ListDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name=StringDecoder.decode(""),
      type=PlainObjectType11.type,
    ).selections(ListFieldSelections2.selections).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name(StringDecoder.decode(""))
    TextPairAdapter.obj().list()
        .toJson(writer = writer, customScalarAdapters = customScalarAdapters, value = items)

  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is BatchMutation) {
      return false
    }
    val that = other
    if (items != that.items) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var hash = 0
    hash = hash * 31 + items.hashCode()
    return hash
  }

  override fun toString(): String {
    val result = StringBuilder(StringDecoder.decode(""))
    result.append(items)
    result.append(')')
    return result.toString()
  }

  companion object 
}
