package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPSSOLoginSuccess; Type.type() returns this same instance.
 */
object SsoLoginSuccess {
  private val objectType: ObjectType = ObjectType("NGPSSOLoginSuccess")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = SsoLoginSuccess.type()
  }
}
