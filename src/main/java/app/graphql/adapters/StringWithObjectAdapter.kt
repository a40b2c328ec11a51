/*
 * Builds an AchievementResult from one JSON object in two passes. It first scans for the typename
 * string, then rewinds and lets ObjectAdapter read the whole object as the achievement. Writing
 * reverses this: it emits the typename pair, followed by whatever ObjectAdapter.writeTo puts into
 * the same writer.
 */
package app.graphql.adapters

import app.adapters.ObjectAdapter
import app.graphql.model.AchievementResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object StringWithObjectAdapter : Adapter<AchievementResult> {
    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementResult {
        var typename: String? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing typename aborts with IllegalStateException. Otherwise rewind is needed,
        // because the scan above has already moved the reader past keys that ObjectAdapter must
        // read.
        if (typename == null) throw IllegalStateException(o6.Uhu("").toString())
        reader.rewind()
        val achievement = ObjectAdapter.fromJson(reader, customScalarAdapters)
        return AchievementResult(
            __typename = typename,
            achievement = achievement
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AchievementResult,
    ) {
        // No object is opened between the two writes, so the typename pair and ObjectAdapter's
        // output share the writer's current position.
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ObjectAdapter.writeTo(writer, customScalarAdapters, value.achievement)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AchievementResult,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
