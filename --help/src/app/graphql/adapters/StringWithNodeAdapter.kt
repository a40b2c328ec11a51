package app.graphql.adapters

import app.adapters.CardFragmentData
import app.adapters.RefAdapter
import app.graphql.model.AggregatedStatNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringWithNodeAdapter : Adapter<AggregatedStatNode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): AggregatedStatNode {
        var typename: String? =  null
        var aggregatedStatOutcome: CardFragmentData
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> typename =
                StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(typename != null) {
            TimePeekConditionAdapter.decode("")
        }
        reader.rewind()
        aggregatedStatOutcome =
        RefAdapter.fromJson(reader, customScalarAdapters)
        return AggregatedStatNode(
        typename,
        aggregatedStatOutcome)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: AggregatedStatNode) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        RefAdapter.writeValue(writer, customScalarAdapters,
        value.aggregatedStatOutcome)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
