/*
 * Converts the ngpLogin part of a query response to and from Request.Data and its nested types,
 * with one adapter per level. NgpLoginAdapter hands the login object to NgpLoginResultAdapter.
 * That adapter reads __typename, rewinds, and passes the same object to LoginSuccessAdapter or
 * ErrorCauseAdapter according to that name. LoginSuccessAdapter then hands account to
 * AccountAdapter, which gives the whole account object to a fragment adapter. Rewinding works only
 * because each rewound object is wrapped with obj(true), which buffers it first.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.Request

class logV {
    /**
     * Reads and writes the Data object that holds the single ngpLogin field; that field may be
     * JSON null, which becomes a null ngpLogin.
     */
    object NgpLoginAdapter : Adapter<Request.Data> {
        private val names = listOf("ngpLogin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.Data {
            var ngpLogin: Request.NgpLogin? = null

            // Reads fields until selectName reports none that matches names, so an object without
            // ngpLogin also yields Data(null).
            loop@ while (true) {
                when (reader.selectName(names)) {
                    // obj(true) buffers the whole login object before NgpLoginResultAdapter parses
                    // it, which is what lets that adapter call rewind on the reader.
                    0 -> ngpLogin = NgpLoginResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Request.Data(
                    ngpLogin
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.Data) {
            writer.name("ngpLogin")
            NgpLoginResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpLogin)
        }
    }

    /**
     * Parses the login result as a union: the type name decides which of the two type-condition
     * adapters fills its field, and the other field stays null.
     */
    object NgpLoginResultAdapter : Adapter<Request.NgpLogin> {
        private val names = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.NgpLogin {
            var __typename: String? = null

            loopFinite@ while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loopFinite
                }
            }
            // Without __typename no type condition can be tested, so parsing fails here rather
            // than returning a result with neither branch set.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each type condition re-reads the same object from the start.
            reader.rewind()
            // evaluate is true when __typename is among the listed possible types, so for
            // __typename "LoginSuccess" only onLoginSuccess is filled.
            val onLoginSuccess = if (possibleTypes("LoginSuccess").evaluate(customScalarAdapters.variables(), __typename)) {
                LoginSuccessAdapter.fromJson(reader, customScalarAdapters)
            } else null

            reader.rewind()
            // The failure branch likewise needs __typename "LoginFailure"; any other type name
            // leaves both branches null.
            val onLoginFailure = if (possibleTypes("LoginFailure").evaluate(customScalarAdapters.variables(), __typename)) {
                ErrorCauseAdapter.fromJson(reader, customScalarAdapters)
            } else null

            return Request.NgpLogin(
                    __typename,
                    onLoginSuccess,
                    onLoginFailure
            )
        }

        /**
         * Writes no braces itself; the fields of whichever branch is set go into the object opened
         * by the obj() wrapper in NgpLoginAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.NgpLogin) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onLoginSuccess != null) {
                LoginSuccessAdapter.toJson(writer, customScalarAdapters, value.onLoginSuccess!!)
            }
            if (value.onLoginFailure != null) {
                ErrorCauseAdapter.toJson(writer, customScalarAdapters, value.onLoginFailure!!)
            }
        }
    }

    /**
     * Reads the LoginSuccess fields straight from the already opened login object; it is called
     * without obj, so it opens no object of its own.
     */
    object LoginSuccessAdapter : Adapter<Request.OnLoginSuccess> {
        private val names = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.OnLoginSuccess {
            var account: Request.Account? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    0 -> account = AccountAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // account is required: if the object has no account field, the !! throws a
            // NullPointerException.
            return Request.OnLoginSuccess(
                    account!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.OnLoginSuccess) {
            writer.name("account")
            AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }
    }

    object AccountAdapter : Adapter<Request.Account> {
        private val names = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.Account {
            var __typename: String? = null

            loopFinite@ while (true) {
                when (reader.selectName(names)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loopFinite
                }
            }
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            reader.rewind()
            // After the rewind the fragment adapter reads the whole account object again,
            // including __typename, and its result becomes the account's fragment data.
            val fragmentData = com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.fromJson(reader, customScalarAdapters)

            return Request.Account(
                    __typename,
                    fragmentData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            com.netflix.nfgsdk.internal.graphql.data.fragment.JSONException.NetworkError.toJson(writer, customScalarAdapters, value.accountFields)
        }
    }

    /**
     * Reads the LoginFailure type-condition fields, both required; a missing cause or __typename
     * makes a !! in the constructor call throw.
     */
    object ErrorCauseAdapter : Adapter<Request.OnLoginFailure> {
        private val names = listOf("cause", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Request.OnLoginFailure {
            var cause: com.netflix.nfgsdk.internal.graphql.data.b.LoginFailureCause? = null
            var __typename: String? = null

            loop@ while (true) {
                when (reader.selectName(names)) {
                    // The cause value is decoded by the values function of
                    // AuthFailureError.NetworkError rather than by a standard scalar adapter.
                    0 -> cause = com.netflix.nfgsdk.internal.graphql.data.b.b.AuthFailureError.NetworkError.values(reader, customScalarAdapters)
                    1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return Request.OnLoginFailure(
                    cause!!,
                    __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Request.OnLoginFailure) {
            writer.name("cause")
            com.netflix.nfgsdk.internal.graphql.data.b.b.AuthFailureError.NetworkError.values(writer, customScalarAdapters, value.cause)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
