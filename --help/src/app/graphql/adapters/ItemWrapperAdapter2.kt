package app.graphql.adapters

import app.graphql.model.SlotHolder
import app.graphql.model.SlotSnapshot
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ItemWrapperAdapter2 : Adapter<SlotHolder> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): SlotHolder {
        var slot: SlotSnapshot? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> slot =
                PairAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SlotHolder(slot!!
          )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: SlotHolder) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        PairAdapter.obj().toJson(writer, customScalarAdapters, value.slot)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
