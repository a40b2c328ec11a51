package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

class JSONException {
  object AuthFailureError : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile> {
        private val RESPONSE_NAMES = listOf<String>("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile {
          var __typename:String? = null

          // This pass collects only __typename.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // An object without __typename fails with an IllegalStateException.
          check(__typename != null) {
            "__typename was not found"
          }

          // Read the same object again from its start for the fragment fields.
          reader.rewind()
          // The fragment adapter reads the rewound object, so fields that the first loop skipped
          // are still seen here.
          val profileFields = TimeoutError.ProfileAdapter.fromJson(reader, customScalarAdapters)

          return com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile(
            __typename = __typename,
            profileFields = profileFields
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Fragment fields go into the same object as __typename, with no extra name, so both
          // sets of fields sit side by side.
          TimeoutError.ProfileAdapter.toJson(writer, customScalarAdapters, value.profileFields)
        }
      }

  object NetworkError : Adapter<com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields> {
        private val RESPONSE_NAMES = listOf<String>("ownerGuid", "profiles")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields {
          var ownerGuid:String? = null
          var profiles:List<com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields.Profile>? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> ownerGuid = StringAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers each profile object, which lets the element adapter rewind and
              // read it a second time for the fragment fields.
              1 -> profiles = AuthFailureError.obj(true).list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing ownerGuid or profiles field throws a NullPointerException here instead of
          // building a partial object.
          return com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields(
            ownerGuid = ownerGuid!!,
            profiles = profiles!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields) {
          writer.name("ownerGuid")
          StringAdapter.toJson(writer, customScalarAdapters, value.ownerGuid)
          writer.name("profiles")
          AuthFailureError.obj(true).list().toJson(writer, customScalarAdapters, value.profiles)
        }
      }
}
