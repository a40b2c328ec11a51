package app.graphql.adapters

import app.graphql.model.StatSubmitData
import app.graphql.model.StatOutcomeEntry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object NodeElementListAdapter : Adapter<StatSubmitData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSubmitData {
        var statValues: List<StatOutcomeEntry>? = null
        loop@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> statValues = StringXaAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return StatSubmitData(
            ngpStat_submitStatValuesAsInts = statValues!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            StatSubmitData) {
        writer.name(StringDecoder2.decodeString(""))
        StringXaAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.ngpStat_submitStatValuesAsInts)
    }

    private val FIELD_NAMES: List<String> = listOf(StringDecoder2.decodeString(""))
}
