package app.graphql.adapters

import com.apollographql.apollo3.api.obj

import app.graphql.model.NullableList
import app.graphql.model.RegisterPushConsentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("OPT_IN_USAGE", "UNCHECKED_CAST")
object RequiredObjectWrapperAdapter : Adapter<RegisterPushConsentData> {
    @Suppress("ConstPropertyName")
    const val VERSION = 8
    private val RESPONSE_NAMES = listOf(OptionalItemAdapter2.decodeString(""))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterPushConsentData {
        var registerPushConsent: NullableList? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registerPushConsent = NullableListAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                ) as NullableList
                else -> return RegisterPushConsentData(
                    registerPushConsent = registerPushConsent!!
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterPushConsentData) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RegisterPushConsentData
    ) {
        writer.name(OptionalItemAdapter2.decodeString(""))
        NullableListAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.registerPushConsent
        )
    }
}
