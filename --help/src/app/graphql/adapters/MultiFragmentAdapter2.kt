package app.graphql.adapters

import app.graphql.model.NameData2
import app.graphql.model.NullableHolder
import app.graphql.model.PreferredLanguage
import app.graphql.model.SingleRefValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object MultiFragmentAdapter2 : Adapter<SingleRefValue> {
    private val FIELD_NAMES = listOf(StringDecoder.decode(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleRefValue {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) {
            StringDecoder.decode("")
        }
        reader.rewind()

        var preferredLanguage: PreferredLanguage? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            preferredLanguage = RequiredStringWrapperAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var nameData: NameData2? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            nameData = NullableNameAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var nullableHolder: NullableHolder? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            nullableHolder = NullableHolderAdapter.fromJson(reader, customScalarAdapters)
        }

        return SingleRefValue(
            typename = __typename,
            preferredLanguage = preferredLanguage,
            nameData = nameData,
            nullableHolder = nullableHolder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleRefValue) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.preferredLanguage != null) RequiredStringWrapperAdapter.write(writer, customScalarAdapters, value.preferredLanguage)
        if (value.nameData != null) NullableNameAdapter.toJson(writer, customScalarAdapters, value.nameData)
        if (value.nullableHolder != null) NullableHolderAdapter.write(writer, customScalarAdapters, value.nullableHolder)
    }
}
