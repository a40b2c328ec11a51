package app.graphql.adapters

import app.graphql.model.FailureResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PairAdapter2 : Adapter<FailureResult> {
    private val RESPONSE_NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

    const val VERSION: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailureResult {
        var __typename: String? = null
        var reason: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> reason = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return FailureResult(
            __typename = __typename!!,
            reason = reason!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FailureResult) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
}
