package app.graphql.adapters

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes

import app.adapters.ActionAdapter
import app.adapters.ItemsData
import app.graphql.model.ConditionalField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConditionalFieldAdapter4 : Adapter<ConditionalField> {
    val DEFAULT_SIZE = 8

    private val RESPONSE_NAMES = listOf(
        OptionalItemAdapter2.decodeString(""),
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionalField {
        var __typename: String? = null
        var items2: ItemsData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        check(__typename != null) {
            OptionalItemAdapter2.decodeString("")
        }

        reader.rewind()
        if (possibleTypes(OptionalItemAdapter2.decodeString("")).evaluate(customScalarAdapters.variables(), __typename)) {
            items2 = ActionAdapter.fromJson(reader, customScalarAdapters)
        }

        return ConditionalField(
            __typename = __typename,
            items = items2,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionalField) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.items != null) {
            ActionAdapter.toJson(writer, customScalarAdapters, value.items)
        }
    }
}
