package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.b.Logger

public object SsoEventAdapters {
    /**
     * Both methods work inside an object the caller has already opened. LoginResultAdapter calls
     * them directly on its rewound object.
     */
    public object ParseErrorAdapter : Adapter<NgpSSOLoginMutation.OnNGPSSOLoginFailure> {
            private val RESPONSE_NAMES: List<String> = listOf("cause", "localizedString")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.OnNGPSSOLoginFailure
            ) {
                writer.name("cause")
                com.netflix.nfgsdk.internal.graphql.data.b.b.JSONException.valueOf(writer, customScalarAdapters, value.cause)
                writer.name("localizedString")
                // nullable() lets localizedString be JSON null in both directions.
                LocalizedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
            }

            @Suppress("NAME_SHADOWING")
            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.OnNGPSSOLoginFailure {
                var cause: Logger.State? = null
                var localizedString: NgpSSOLoginMutation.LocalizedString? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        0 -> cause = com.netflix.nfgsdk.internal.graphql.data.b.b.JSONException.NetworkError(reader, customScalarAdapters)
                        1 -> localizedString = LocalizedStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // cause is required, and the !! throws NullPointerException when it is absent.
                // localizedString may be missing or null.
                return NgpSSOLoginMutation.OnNGPSSOLoginFailure(
                        cause = cause!!,
                        localizedString = localizedString
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.OnNGPSSOLoginFailure = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.OnNGPSSOLoginFailure
            ) = writeValue(writer, customScalarAdapters, value)
        }

        public object SsoLoginAdapter : Adapter<NgpSSOLoginMutation.Data> {
            private val RESPONSE_NAMES: List<String> = listOf("ngpSSOLogin")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.Data
            ) {
                writer.name("ngpSSOLogin")
                // nullable() makes ngpSSOLogin optional: JSON null reads as a null ssoLogin, and a
                // null ssoLogin writes JSON null.
                LoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
            }

            @Suppress("NAME_SHADOWING")
            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.Data {
                var ssoLogin: NgpSSOLoginMutation.NgpSSOLogin? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        0 -> ssoLogin = LoginResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // ssoLogin is also null when the key is missing altogether, since no check is
                // made.
                return NgpSSOLoginMutation.Data(
                        ngpSSOLogin = ssoLogin
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.Data = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.Data
            ) = writeValue(writer, customScalarAdapters, value)
        }

        /**
         * readValue calls rewind, which needs the object buffered in memory. That is why callers
         * wrap this adapter with obj(true) rather than obj().
         */
        public object LoginResultAdapter : Adapter<NgpSSOLoginMutation.NgpSSOLogin> {
            private val RESPONSE_NAMES: List<String> = listOf("__typename")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.NgpSSOLogin
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                // success and failure go through writeValue, not toJson. Their fields are written
                // flat into this same object beside __typename, not nested under a key.
                if (value.onNGPSSOLoginSuccess != null) {
                    AccountAdapter.writeValue(writer, customScalarAdapters, value.onNGPSSOLoginSuccess)
                }
                if (value.onNGPSSOLoginFailure != null) {
                    ParseErrorAdapter.writeValue(writer, customScalarAdapters, value.onNGPSSOLoginFailure)
                }
            }

            @Suppress("NAME_SHADOWING")
            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.NgpSSOLogin {
                // This first pass only needs __typename. Every other key is skipped here and read
                // again after the rewind.
                var typename: String? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // Without __typename neither branch can be chosen, so reading fails here with
                // IllegalStateException.
                check(typename != null) {
                    "__typename was not found"
                }
                // Each possible type is read again from the start of the object.
                reader.rewind()
                // Each check is independent. For typename "NGPSSOLoginSuccess" only success is
                // set, and for "NGPSSOLoginFailure" only failure. Any other typename still returns
                // a NetworkError with both null.
                val success = if (possibleTypes("NGPSSOLoginSuccess")
                        .evaluate(customScalarAdapters.variables(), typename)) {
                    AccountAdapter.readValue(reader, customScalarAdapters)
                } else {
                    null
                }
                // The success read may have moved the reader to the end of the object, so the
                // failure read must start over as well.
                reader.rewind()
                val failure = if (possibleTypes("NGPSSOLoginFailure")
                        .evaluate(customScalarAdapters.variables(), typename)) {
                    ParseErrorAdapter.readValue(reader, customScalarAdapters)
                } else {
                    null
                }
                return NgpSSOLoginMutation.NgpSSOLogin(
                        __typename = typename,
                        onNGPSSOLoginSuccess = success,
                        onNGPSSOLoginFailure = failure
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.NgpSSOLogin = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.NgpSSOLogin
            ) = writeValue(writer, customScalarAdapters, value)
        }

        /**
         * This adapter reads only the account key. When called from LoginResultAdapter, it sees
         * the full rewound object and skips __typename.
         */
        public object AccountAdapter : Adapter<NgpSSOLoginMutation.OnNGPSSOLoginSuccess> {
            private val RESPONSE_NAMES: List<String> = listOf("account")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.OnNGPSSOLoginSuccess
            ) {
                writer.name("account")
                // obj(true) is used for the same reason: AccountInfoAdapter.readValue rewinds to
                // read its fragment.
                AccountInfoAdapter.obj(true).toJson(writer, customScalarAdapters,
                        value.account)
            }

            @Suppress("NAME_SHADOWING")
            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.OnNGPSSOLoginSuccess {
                var account: NgpSSOLoginMutation.Account? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        0 -> account = AccountInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // account is required; a missing key makes the !! throw NullPointerException.
                return NgpSSOLoginMutation.OnNGPSSOLoginSuccess(
                        account = account!!
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.OnNGPSSOLoginSuccess = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.OnNGPSSOLoginSuccess
            ) = writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Like LoginResultAdapter, readValue rewinds, so this adapter only works on a buffered
         * reader, such as one from obj(true).
         */
        public object AccountInfoAdapter : Adapter<NgpSSOLoginMutation.Account> {
            private val RESPONSE_NAMES: List<String> = listOf("__typename")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.Account
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.toJson(writer,
                        customScalarAdapters, value.accountFields)
            }

            @Suppress("NAME_SHADOWING")
            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.Account {
                var typename: String? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // A missing __typename throws IllegalStateException before the fragment is read.
                check(typename != null) {
                    "__typename was not found"
                }
                // Rewind so the fragment adapter reads the whole object from the start, including
                // the fields skipped while looking for __typename.
                reader.rewind()
                val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.fromJson(reader,
                        customScalarAdapters)
                return NgpSSOLoginMutation.Account(
                        __typename = typename,
                        accountFields = fragment
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.Account = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.Account
            ) = writeValue(writer, customScalarAdapters, value)
        }

        public object LocalizedStringAdapter : Adapter<NgpSSOLoginMutation.LocalizedString> {
            private val RESPONSE_NAMES: List<String> = listOf("value")

            public fun writeValue(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.LocalizedString
            ) {
                writer.name("value")
                // The value key is always written, as JSON null when value is null.
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
            }

            public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.LocalizedString {
                var value: String? = null
                while (true) {
                    when (reader.selectName(
                            RESPONSE_NAMES
                        )) {
                        // A missing value key and an explicit JSON null both give a null value.
                        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                return NgpSSOLoginMutation.LocalizedString(
                        value = value
                )
            }

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    NgpSSOLoginMutation.LocalizedString = readValue(reader, customScalarAdapters)

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: NgpSSOLoginMutation.LocalizedString
            ) = writeValue(writer, customScalarAdapters, value)
        }
    }
