package app.graphql.adapters

import app.adapters.FragmentAdapter
import app.graphql.model.LocalizedStringRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StringAndFragmentAdapter : Adapter<LocalizedStringRef> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): LocalizedStringRef {
        var typename: String? = null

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
        val localizedStringFields = FragmentAdapter.fromJson(reader, customScalarAdapters)

        return LocalizedStringRef(
            __typename = typename,
            localizedStringFields = localizedStringFields,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LocalizedStringRef,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        FragmentAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }
}
