package app.graphql.adapters

import app.graphql.model.SuccessResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object OptionalBooleanAdapter : Adapter<SuccessResult> {
    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuccessResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return SuccessResult(
            success = success
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuccessResult,
    ) {
        writer.name(o6.Uhu(""))
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SuccessResult,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
