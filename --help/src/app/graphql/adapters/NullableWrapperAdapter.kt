package app.graphql.adapters

import app.graphql.model.ConditionalRefA
import app.graphql.model.SnapshotResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableWrapperAdapter : Adapter<ConditionalRefA> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): ConditionalRefA {
        var snapshotResult: SnapshotResult? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> snapshotResult =
                StringRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConditionalRefA(
        snapshotResult)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: ConditionalRefA) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        StringRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.snapshotResult)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
