package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import app.graphql.model.PageTrackingInfo
import app.graphql.model.SingleObjectWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object SingleObjectWrapperAdapter : Adapter<SingleObjectWrapper> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SingleObjectWrapper {
        var pageTrackingInfo: PageTrackingInfo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageTrackingInfo = ResolvedStringAdapter.obj().nullable().fromJson(
                    reader,
                    customScalarAdapters
                ) as PageTrackingInfo?
                else -> return SingleObjectWrapper(pageTrackingInfo = pageTrackingInfo)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SingleObjectWrapper) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SingleObjectWrapper
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        ResolvedStringAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.pageTrackingInfo
        )
    }
}
