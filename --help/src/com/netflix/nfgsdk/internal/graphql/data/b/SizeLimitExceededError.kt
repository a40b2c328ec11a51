package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

object SizeLimitExceededError {
  /**
   * Declares ProgressError as its interface, so it counts as a possible type of ProgressError.
   */
  private val objectType: ObjectType = ObjectType("NGPProgress_SizeLimitExceededError",
      implements = listOf(
        ParseError.type
      ))

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = SizeLimitExceededError.type()
  }
}
