package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPAccessToken; the Kotlin name drops the NGP prefix.
 */
object AccessToken {
  private val objectType: ObjectType = ObjectType("NGPAccessToken")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = AccessToken.type()
  }
}
