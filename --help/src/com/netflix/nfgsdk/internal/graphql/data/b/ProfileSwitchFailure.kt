package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPProfileSwitchFailure, a member of the NGPProfileSwitchOutcome union.
 */
object ProfileSwitchFailure {
  private val objectType: ObjectType = ObjectType("NGPProfileSwitchFailure")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = ProfileSwitchFailure.type()
  }
}
