package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL object type NGPStat_StatValueSuccess; Type.type() returns this same
 * instance.
 */
object NgpStatValueSuccess {
  private val objectType: ObjectType = ObjectType("NGPStat_StatValueSuccess")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = NgpStatValueSuccess.type()
  }
}
