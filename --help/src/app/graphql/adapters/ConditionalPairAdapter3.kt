package app.graphql.adapters

import app.graphql.model.ComplexNodeExtra
import app.graphql.model.FailureResult
import app.graphql.model.LogoutResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ConditionalPairAdapter3 : Adapter<LogoutResult> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LogoutResult {
        var typename: String? = null
        var onSuccess: ComplexNodeExtra? = null
        var onFailure: FailureResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (typename == null) {
            throw IllegalStateException(OptionalItemAdapter2.decodeString("").toString())
        }

        reader.rewind()
        if (possibleTypes(OptionalItemAdapter2.decodeString(""))
                .evaluate(customScalarAdapters.variables(), typename)
        ) {
            onSuccess = PairStringAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        if (possibleTypes(OptionalItemAdapter2.decodeString(""))
                .evaluate(customScalarAdapters.variables(), typename)
        ) {
            onFailure = PairAdapter2.fromJson(reader, customScalarAdapters)
        }

        return LogoutResult(
            __typename = typename,
            onNGPLogoutSuccess = onSuccess,
            onNGPLogoutFailure = onFailure,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogoutResult,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNGPLogoutSuccess != null) {
            PairStringAdapter.toJson(writer, customScalarAdapters, value.onNGPLogoutSuccess)
        }
        if (value.onNGPLogoutFailure != null) {
            PairAdapter2.toJson(writer, customScalarAdapters, value.onNGPLogoutFailure)
        }
    }
}
