/*
 * Reads and writes a NullableDataHolder whose single field is a nested object that may be JSON
 * null. Both directions go through NamedValueAdapter, wrapped as a buffered object adapter and
 * made nullable.
 */
package app.graphql.adapters

import app.graphql.model.NamedValueRecord
import app.graphql.model.NullableDataHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NullableObjectAdapter2 : Adapter<NullableDataHolder> {

    override fun fromJson(reader: JsonReader, customScalarAdapters:
    CustomScalarAdapters): NullableDataHolder {
        var record: NamedValueRecord? =  null
        while (true) {
            when (reader.selectName(selectionNames )) {
                0 -> record =
                NamedValueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters
                )
                else -> break
            }
        }
        // A missing field is not an error here, and record stays null in that case.
        return NullableDataHolder(
        record)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters:
    CustomScalarAdapters, value: NullableDataHolder) {
        writer.name(TimePeekConditionAdapter.decode("")
          )
        // This uses the same wrapped adapter as fromJson, so a null record is written as JSON
        // null.
        NamedValueAdapter.obj(true).nullable().toJson(writer,
        customScalarAdapters, value.record)
    }

    val defaultCapacity= 8
    private val selectionNames= listOf(TimePeekConditionAdapter.decode(""))
  }
