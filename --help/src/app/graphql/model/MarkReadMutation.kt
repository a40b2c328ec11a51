package app.graphql.model

import app.adapters2.StringPairAdapter
import app.graphql.adapters.ItemListAdapter
import app.schema.types.PlainObjectType11
import app.schema.types.StringPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/** The read-receipt batch: marks the named achievements read at the given times; its results come as [AchievementsMarkReadData]. */
data class MarkReadMutation(val achievements: List<StringPair>) : Mutation<AchievementsMarkReadData> {
    override fun id(): String = StringDecoder.decode("")

    override fun name(): String = StringDecoder.decode("")

    override fun document(): String = error(StringDecoder.decode(""))

    override fun adapter(): Adapter<AchievementsMarkReadData> = ItemListAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(StringDecoder.decode(""), PlainObjectType11.type).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name(StringDecoder.decode(""))
        StringPairAdapter.obj().list().toJson(writer, customScalarAdapters, achievements)
    }
}
