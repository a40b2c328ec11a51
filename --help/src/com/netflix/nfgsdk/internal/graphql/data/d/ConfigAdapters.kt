package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Data as AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig as values

/**
 * Each adapter here maps one JSON object to and from its model class. readValue expects the caller
 * to have opened the object already.
 */
public object ConfigAdapters {
    public object ConfigValuesAdapter : Adapter<values> {
        private val RESPONSE_NAMES: List<String> = listOf("isFilipinoSupportDisabled")

        public fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: values
        ) {
            // The field is always written, as JSON null when the flag is null.
            writer.name("isFilipinoSupportDisabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters,
                    value.isFilipinoSupportDisabled)
        }

        /**
         * selectName skips keys outside RESPONSE_NAMES, and the loop ends on any result that
         * matches none of them.
         */
        public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): values {
            var isFilipinoSupportDisabled: Boolean? = null
            while (true) {
                when (reader.selectName(
                        RESPONSE_NAMES
                    )) {
                    // An absent key and an explicit JSON null both leave the flag null.
                    0 -> isFilipinoSupportDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return values(
                    isFilipinoSupportDisabled = isFilipinoSupportDisabled
            )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                values = readValue(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: values
        ) = writeValue(writer, customScalarAdapters, value)
    }

    public object AuthFailureErrorAdapter : Adapter<AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("ngpSdkConfig")

        public fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthFailureError
        ) {
            writer.name("ngpSdkConfig")
            // obj() opens and closes a nested object around the inner fields, giving
            // {"ngpSdkConfig":{"isFilipinoSupportDisabled":true}} for a true flag.
            ConfigAdapters.ConfigValuesAdapter.obj().toJson(writer, customScalarAdapters,
                    value.ngpSdkConfig)
        }

        public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AuthFailureError {
            var ngpSdkConfig: values? = null
            while (true) {
                when (reader.selectName(
                        RESPONSE_NAMES
                    )) {
                    0 -> ngpSdkConfig = ConfigAdapters.ConfigValuesAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The key is required: if ngpSdkConfig never appeared, the !! throws
            // NullPointerException rather than building an AuthFailureError.
            return AuthFailureError(
                    ngpSdkConfig = ngpSdkConfig!!
            )
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                AuthFailureError = readValue(reader, customScalarAdapters)

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthFailureError
        ) = writeValue(writer, customScalarAdapters, value)
    }
}
