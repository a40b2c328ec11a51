package app.graphql.model

import app.graphql.adapters.NodeElementListAdapter
import app.schema.types.PlainObjectType11
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.SubmitStatValueInput
import com.netflix.nfgsdk.internal.graphql.data.b.b.ServerError
import com.netflix.nfgsdk.internal.graphql.data.c.SubmitStatValuesSelections

/** Mutation that submits a batch of stat values, one outcome per value. */
class StatRecordRequest(val statsArray: List<SubmitStatValueInput>) : Mutation<StatSubmitData> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    override fun document(): String = StringDecoder.decodeString("")

    override fun adapter(): Adapter<StatSubmitData> = NodeElementListAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(StringDecoder.decodeString(""), PlainObjectType11.type)
        .selections(SubmitStatValuesSelections.rootSelections()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        ServerError.JSONException.obj().list().toJson(writer, customScalarAdapters, statsArray)
    }

    override fun equals(other: Any?): Boolean = this === other || other is StatRecordRequest && statsArray == other.statsArray

    override fun hashCode(): Int = statsArray.hashCode()
}
