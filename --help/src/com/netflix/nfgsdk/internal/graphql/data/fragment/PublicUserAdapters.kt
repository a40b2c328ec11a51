package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser.Handle
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser.PublicIdentity

@Suppress("RedundantVisibilityModifier")
public class PublicUserAdapters {
  @Suppress("NAME_SHADOWING")
  public object PublicUserAdapter : Adapter<PublicUser> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicUser {
      var id: String? = null
      var publicIdentity: PublicIdentity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> publicIdentity =
              (com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUserAdapters.PublicIdentityAdapter).obj().nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicUser(
        id = id!!,
        publicIdentity = publicIdentity
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("publicIdentity")
      (com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUserAdapters.PublicIdentityAdapter).obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
    }
  }

  @Suppress("NAME_SHADOWING")
  public object PublicIdentityAdapter : Adapter<PublicIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PublicIdentity {
      var __typename: String? = null
      var handle: Handle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> handle =
              (com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUserAdapters.HandleAdapter).obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PublicIdentity(
        __typename = __typename!!,
        handle = handle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PublicIdentity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("handle")
      (com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUserAdapters.HandleAdapter).obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  @Suppress("NAME_SHADOWING")
  public object HandleAdapter : Adapter<Handle> {
    private val RESPONSE_NAMES: List<String> = listOf("fullHandle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Handle {
      var fullHandle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Handle(
        fullHandle = fullHandle
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Handle
    ) {
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }
}
