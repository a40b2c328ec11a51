package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

object LoginOutcome {
  /**
   * Union of success, failure and signup-required results; a login resolves to exactly one.
   */
  private val unionType: UnionType = UnionType("LoginOutcome",
        LoginSuccess.Type.type(),
        LoginFailure.Type.type(),
        SignupRequired.Type.type()
)

  fun type(): UnionType = unionType

  object Type {
    fun type(): UnionType = LoginOutcome.type()
  }
}
