package app.graphql.adapters

import app.graphql.model.AlertResult
import app.graphql.model.AlertWrapper
import app.graphql.model.HandleHolder
import app.graphql.model.ItemWithOptional
import app.graphql.model.QuadFragmentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object QuadFragmentAdapter : Adapter<QuadFragmentData> {
    private val FIELD_NAMES = listOf(
        StringDecoder.decode("")
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuadFragmentData {
        var __typename: String? = null
        while(true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        check(__typename != null) {
            StringDecoder.decode("")
        }
        reader.rewind()
        var handleHolder: HandleHolder? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            handleHolder = HandleHolderAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var alertWrapper: AlertWrapper? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            alertWrapper = NamedRecordAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var alertResult: AlertResult? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            alertResult = NodeRefAdapter.fromJson(reader, customScalarAdapters)
        }

        reader.rewind()
        var itemWithOptional: ItemWithOptional? = null
        if (possibleTypes(StringDecoder.decode("")).evaluate(customScalarAdapters.variables(), __typename)) {
            itemWithOptional = ItemWithOptionalAdapter.fromJson(reader, customScalarAdapters)
        }

        return QuadFragmentData(
            typename = __typename,
            handleHolder = handleHolder,
            alertWrapper = alertWrapper,
            alertResult = alertResult,
            itemWithOptional = itemWithOptional
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuadFragmentData) {
        writer.name(StringDecoder.decode(""))
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        if (value.handleHolder != null) HandleHolderAdapter.toJson(writer, customScalarAdapters, value.handleHolder)
        if (value.alertWrapper != null) NamedRecordAdapter.toJson(writer, customScalarAdapters, value.alertWrapper)
        if (value.alertResult != null) NodeRefAdapter.writeNodeRef(writer, customScalarAdapters, value.alertResult)
        if (value.itemWithOptional != null) ItemWithOptionalAdapter.toJson(writer, customScalarAdapters, value.itemWithOptional)
    }
}
