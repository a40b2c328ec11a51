package app.graphql.model

import app.graphql.adapters.ObjectWrapperAdapter
import app.graphql.selections2.FragmentSelectionsB
import app.schema.types.ObjectTypeHolderOscar
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/** Query for the aggregated value of one stat, by the stat's name. */
class AggregatedStatRequest(val statName: String) : Query<AggregatedStatResponse> {
    override fun id(): String = StringDecoder.decodeString("")

    override fun name(): String = StringDecoder.decodeString("")

    override fun document(): String = StringDecoder.decodeString("")

    override fun adapter(): Adapter<AggregatedStatResponse> = ObjectWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(StringDecoder.decodeString(""),
            ObjectTypeHolderOscar.objectType
    ).selections(FragmentSelectionsB.querySelections).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, statName)
    }

    override fun equals(other: Any?): Boolean = this === other || other is AggregatedStatRequest && statName == other.statName

    override fun hashCode(): Int = statName.hashCode()
}
