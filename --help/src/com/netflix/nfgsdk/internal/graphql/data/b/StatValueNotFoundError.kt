package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPStat_StatValueNotFoundError; both accessors return one shared instance.
 */
object StatValueNotFoundError {
  private val objectType: ObjectType = ObjectType("NGPStat_StatValueNotFoundError")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = StatValueNotFoundError.type()
  }
}
