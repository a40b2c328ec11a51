/*
 * Parses and writes NgpSdkConfigData, whose one required object field is handed to
 * ComplexRecordAdapter.
 */
package app.graphql.adapters

import app.graphql.model.AppStartConfig
import app.graphql.model.NgpSdkConfigData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object RequiredWrapperAdapter : Adapter<NgpSdkConfigData> {
    private val RESPONSE_NAMES =
        listOf(
            OptionalItemAdapter2.decodeString(""),
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NgpSdkConfigData {
        var ngpSdkConfig: AppStartConfig? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps ComplexRecordAdapter so that the nested object's begin and end are
                // read around its fields.
                0 -> ngpSdkConfig = ComplexRecordAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The config is required: if the field never appeared, the !! throws a
        // NullPointerException instead of building a partial result.
        return NgpSdkConfigData(ngpSdkConfig = ngpSdkConfig!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NgpSdkConfigData,
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        // The same obj() wrapper writes the nested object's braces around ComplexRecordAdapter's
        // output.
        ComplexRecordAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSdkConfig)
    }
}
