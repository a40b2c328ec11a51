package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.logV.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.logV.JSONException
import com.netflix.nfgsdk.internal.graphql.data.logV.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.logV.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.logV.ParseError
import com.netflix.nfgsdk.internal.graphql.data.logV.Request
import com.netflix.nfgsdk.internal.graphql.data.logV.ResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.logV.ServerError
import com.netflix.nfgsdk.internal.graphql.data.logV.values

class PublicUsersAdapters {
    object NetworkErrorAdapter : Adapter<NetworkError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkError {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NetworkError
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkError {
          var ngpPublicUsers: List<ServerError>? = null
      
          while (true) {
              // selectName skips keys not in names and returns -1 at the end of the object, which
              // ends the loop. If a key repeats, its last value wins.
              when (reader.selectName(names)) {
                // obj(true) buffers each list element so that ServerErrorAdapter can rewind and
                // read the same object once per fragment. A JSON null list gives null, but a null
                // element inside the list is not accepted.
                0 -> ngpPublicUsers = ServerErrorAdapter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
          }
          return NetworkError(
            ngpPublicUsers = ngpPublicUsers
          )
        }
      
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NetworkError) {
          writer.name("ngpPublicUsers")
          // A null list is written as JSON null. Each element goes through the same buffered
          // adapter that read uses.
          ServerErrorAdapter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.ngpPublicUsers)
        }
      
        /**
         * The position of each name is the index matched in read, so reordering this list means
         * renumbering the when branches.
         */
        private val names: List<String> = listOf("ngpPublicUsers")
      }
      
      object ServerErrorAdapter : Adapter<ServerError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ServerError {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ServerError
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ServerError {
          var __typename: String? = null
          while (true) {
            when (reader.selectName(names)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // __typename decides which fragments apply, so an object without it cannot be read and
          // fails here rather than producing a result with no fragments.
          if (__typename == null) {
            throw IllegalStateException("__typename was not found")
          }
      
          // The buffered object is re-read from the start for each possible fragment type
          var type: ResourceLocationType?
          reader.rewind()
          // The query variables are passed so that possibleTypes can be evaluated against them; a
          // match means the buffered object also carries this type's fields.
          if (possibleTypes("NGPPublicUser").evaluate(customScalarAdapters.variables(), __typename)) {
            type = ResourceLocationTypeAdapter.read(reader, customScalarAdapters)
          } else {
            type = null
          }
          // Each fragment read consumes the buffered object up to its end. Rewinding here makes
          // the next fragment start from the first key again; without it, that read would find no
          // keys and its required fields would fail.
          reader.rewind()
          var parseError: ParseError?
          if (possibleTypes("NGPPublicUserNotFoundError").evaluate(customScalarAdapters.variables(), __typename)) {
            parseError = ParseErrorAdapter.read(reader, customScalarAdapters)
          } else {
            parseError = null
          }
          reader.rewind()
          var noConnectionError: NoConnectionError?
          if (possibleTypes("NGPPublicUserLookupError").evaluate(customScalarAdapters.variables(), __typename)) {
            noConnectionError = NoConnectionErrorAdapter.read(reader, customScalarAdapters)
          } else {
            noConnectionError = null
          }
          return ServerError(
            __typename = __typename,
            onNGPPublicUser = type,
            onNGPPublicUserNotFoundError = parseError,
            onNGPPublicUserLookupError = noConnectionError
          )
        }
      
        /**
         * Fragment fields are written flat into the same object as __typename, with no nesting per
         * fragment. Opening and closing the object is left to the obj() wrapper around this
         * adapter.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ServerError) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Only non-null fragments are written, so a value built from an unrecognised __typename
          // writes only __typename.
          if (value.onNGPPublicUser != null) ResourceLocationTypeAdapter.write(writer, customScalarAdapters, value.onNGPPublicUser)
          if (value.onNGPPublicUserNotFoundError != null) ParseErrorAdapter.write(writer, customScalarAdapters, value.onNGPPublicUserNotFoundError)
          if (value.onNGPPublicUserLookupError != null) NoConnectionErrorAdapter.write(writer, customScalarAdapters, value.onNGPPublicUserLookupError)
        }
      
        /**
         * Only __typename is matched in the first pass; every other key is skipped and read later
         * by the fragment adapters after a rewind.
         */
        private val names: List<String> = listOf("__typename")
      }
      
      object ResourceLocationTypeAdapter : Adapter<ResourceLocationType> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ResourceLocationType {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResourceLocationType
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ResourceLocationType {
          var id: String? = null
          var publicIdentity: Request? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> publicIdentity = RequestAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
          }
          // id is required, so an object without it throws a NullPointerException here.
          // publicIdentity may be absent or JSON null.
          return ResourceLocationType(
            id = id!!,
            publicIdentity = publicIdentity
          )
        }
      
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ResourceLocationType
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("publicIdentity")
          // A null publicIdentity is written as a JSON null rather than left out, so the key
          // always appears.
          RequestAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
        }
      
        private val names: List<String> = listOf("id", "publicIdentity")
      }
      
      object RequestAdapter : Adapter<Request> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Request {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Request
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            Request {
          var __typename: String? = null
          var handle: JSONException? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> handle = JSONExceptionAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
          }
          // A missing __typename throws a NullPointerException here, while handle may be absent or
          // null.
          return Request(
            __typename = __typename!!,
            handle = handle
          )
        }
      
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Request
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("handle")
          // handle is always written, as a JSON null when absent.
          JSONExceptionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
        }
      
        private val names: List<String> = listOf("__typename", "handle")
      }
      
      object JSONExceptionAdapter : Adapter<JSONException> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            JSONException {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: JSONException
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JSONException {
          var fullHandle: String? = null
      
          while (true) {
              when (reader.selectName(names)) {
                // NullableStringAdapter accepts a JSON null here, unlike StringAdapter, which is
                // used for required fields.
                0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
          }
          return JSONException(
            fullHandle = fullHandle
          )
        }
      
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JSONException) {
          writer.name("fullHandle")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
      
        private val names: List<String> = listOf("fullHandle")
      }
      
      object ParseErrorAdapter : Adapter<ParseError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            ParseError {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ParseError
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParseError {
          var __typename: String? = null
          var userId: String? = null
          var localizedDescription: values? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> localizedDescription = ValueAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
          }
          // __typename and userId are required and throw when missing. localizedDescription is
          // optional.
          return ParseError(
            __typename = __typename!!,
            userId = userId!!,
            localizedDescription = localizedDescription
          )
        }
      
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParseError) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("userId")
          StringAdapter.toJson(writer, customScalarAdapters, value.userId)
          writer.name("localizedDescription")
          // localizedDescription is written even when null, keeping the key order the same as
          // names.
          ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.localizedDescription)
        }
      
        private val names: List<String> = listOf("__typename", "userId", "localizedDescription")
      }
      
      object ValueAdapter : Adapter<values> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): values {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: values
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): values {
          var value: String? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
          }
          return values(
            value = value
          )
        }
      
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: values) {
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
      
        private val names: List<String> = listOf("value")
      }
      
      object NoConnectionErrorAdapter : Adapter<NoConnectionError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            NoConnectionError {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NoConnectionError
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
        ): NoConnectionError {
          var __typename: String? = null
          var userId: String? = null
          var localizedDescription: AuthFailureError? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> localizedDescription = AuthFailureErrorAdapter.obj().nullable().fromJson(reader,
                    customScalarAdapters)
                else -> break
              }
          }
          // This has the same required fields as ParseError: __typename and userId must be
          // present, and localizedDescription may be null.
          return NoConnectionError(
            __typename = __typename!!,
            userId = userId!!,
            localizedDescription = localizedDescription
          )
        }
      
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: NoConnectionError
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("userId")
          StringAdapter.toJson(writer, customScalarAdapters, value.userId)
          writer.name("localizedDescription")
          // localizedDescription is written even when null, so the key always appears.
          AuthFailureErrorAdapter.obj().nullable().toJson(writer, customScalarAdapters,
              value.localizedDescription)
        }
      
        private val names: List<String> = listOf("__typename", "userId", "localizedDescription")
      }
      
      object AuthFailureErrorAdapter : Adapter<AuthFailureError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AuthFailureError {
          return read(reader, customScalarAdapters)
        }
      
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthFailureError
        ) {
          write(writer, customScalarAdapters, value)
        }
      
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AuthFailureError {
          var value: String? = null
      
          while (true) {
              when (reader.selectName(names)) {
                0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
          }
          return AuthFailureError(
            value = value
          )
        }
      
        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AuthFailureError
        ) {
          writer.name("value")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
      
        private val names: List<String> = listOf("value")
      }
}
