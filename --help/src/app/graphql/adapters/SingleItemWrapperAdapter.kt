package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.QuadFragment
import app.graphql.model.SingleItemWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object SingleItemWrapperAdapter : Adapter<SingleItemWrapper> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleItemWrapper {
        var quadFragment: QuadFragment? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> quadFragment = QuadFragmentAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                ) as QuadFragment?
                else -> return SingleItemWrapper(
                    quadFragment = quadFragment
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleItemWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleItemWrapper
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        QuadFragmentAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.quadFragment
        )
    }
}
