package app.graphql.adapters

import app.graphql.model.TestCell
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.o6

object IntPairAdapter : Adapter<TestCell> {
    private val NAMES: List<String> = listOf(o6.Uhu(""), o6.Uhu(""))

    const val SIZE: Int = 8

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TestCell {
        var testId: Int? = null
        var cell: Int? = null

        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> {
                    testId = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    cell = IntAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        return TestCell(
            testId = testId!!,
            cell = cell!!
        )
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TestCell,
    ) {
        writer.name(o6.Uhu(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.testId)
        writer.name(o6.Uhu(""))
        IntAdapter.toJson(writer, customScalarAdapters, value.cell)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TestCell,
    ) {
        write(writer, customScalarAdapters, value)
    }
}
