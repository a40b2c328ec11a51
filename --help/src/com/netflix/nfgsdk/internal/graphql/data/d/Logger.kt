package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

class Logger {
    /**
     * Adapter for an object with one nullable "account" field. fromJson and toJson only forward to
     * readValue and writeValue.
     */
    object AccountDataAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.logD.values> {
        private val accountNames = listOf("account")

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.logD.values
        ) {
            writer.name("account")
            // obj(true) wraps the nested object in its begin and end calls and buffers it, which
            // AccountAdapter needs because its readValue calls rewind(). nullable() carries a JSON
            // null both ways.
            AccountAdapter.obj(true).nullable()
                .toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.logD.values {
            // Stays null when "account" never appears, so the result is built with a null account
            // rather than failing.
            var account: com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError? = null
            while (true) {
                when (reader.selectName(accountNames)) {
                    0 -> account = AccountAdapter.obj(true).nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.logD.values(
                account
            )
        }

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.logD.values {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.logD.values
        ) {
            writeValue(writer, adapters, value)
        }
    }

    /**
     * Reads an account object in two passes: first __typename, then the whole object again through
     * the fragment reader.
     */
    object AccountAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError> {
        private val typenameNames = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            adapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError {
            return readValue(reader, adapters)
        }

        override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError
        ) {
            writeValue(writer, adapters, value)
        }

        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.values())
            // The fragment fields are written into the same open object, right after __typename.
            com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.toJson(
                writer,
                customScalarAdapters,
                value.NetworkError()
            )
        }

        fun readValue(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(typenameNames)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required. Without it no NetworkError is built and the read fails.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found".toString())
            }

            // read the same object again for the fragment fields
            reader.rewind()
            // After rewind() the fragment reader starts at the beginning of the object, so it also
            // sees the fields the loop above passed over.
            val nGPAccount = com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.fromJson(
                reader,
                customScalarAdapters
            )

            return com.netflix.nfgsdk.internal.graphql.data.logD.NetworkError(
                __typename,
                nGPAccount,
            )
        }
    }
}
