package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type LoginFailure; Type.type() delegates here for one shared instance.
 */
object LoginFailure {
  private val objectType: ObjectType = ObjectType("LoginFailure")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = LoginFailure.type()
  }
}
