package app.graphql.adapters

import app.graphql.model.AccountData
import app.graphql.model.ConditionalNodeData2
import app.graphql.model.ErrorInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalPairAdapter2 : Adapter<ConditionalNodeData2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): ConditionalNodeData2 {
        var typename: String? =  null
        var account: AccountData? =  null
        var error: ErrorInfo2? =  null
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
        if (possibleTypes(TimePeekConditionAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
            account =
            ItemResponseAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        if (possibleTypes(TimePeekConditionAdapter.decode("")).evaluate(customScalarAdapters.variables(), typename)) {
            error =
            ItemWithDetailsAdapter.fromJson(reader, customScalarAdapters)
        }
        return ConditionalNodeData2(typename, account, error
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: ConditionalNodeData2) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.account != null) {
            ItemResponseAdapter.writeValue(writer, customScalarAdapters, value.account)
        }
        if (value.error != null) {
            ItemWithDetailsAdapter.toJson(writer, customScalarAdapters,
            value.error)
        }
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
