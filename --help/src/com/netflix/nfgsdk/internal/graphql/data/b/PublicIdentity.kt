package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type PublicIdentity; Type.type() returns the same shared instance.
 */
object PublicIdentity {
  private val objectType: ObjectType = ObjectType("PublicIdentity")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = PublicIdentity.type()
  }
}
