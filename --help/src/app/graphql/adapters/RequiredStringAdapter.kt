package app.graphql.adapters

import app.graphql.model.PoolExhaustedError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object RequiredStringAdapter : Adapter<PoolExhaustedError> {
    private val NAMES: List<String> = listOf(o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PoolExhaustedError {
        var text: String? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    text = StringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }
        return PoolExhaustedError(
            text = text!!
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PoolExhaustedError,
    ) {
        writer.name(o6.Uhu(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PoolExhaustedError,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
