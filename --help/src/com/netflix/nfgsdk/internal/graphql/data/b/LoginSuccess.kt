package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type LoginSuccess, one of the three LoginOutcome union members.
 */
object LoginSuccess {
  private val objectType: ObjectType = ObjectType("LoginSuccess")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = LoginSuccess.type()
  }
}
