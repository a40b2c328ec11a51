package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPSignupRequired, one of the three LoginOutcome union members.
 */
object SignupRequired {
  private val objectType: ObjectType = ObjectType("NGPSignupRequired")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = SignupRequired.type()
  }
}
