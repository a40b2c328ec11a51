package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type NGPStat_ArchivedStatDefinitionError; Type.type() delegates here for one
 * shared instance.
 */
object ArchivedStatDefinitionError {
  private val objectType: ObjectType =
      ObjectType("NGPStat_ArchivedStatDefinitionError")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = ArchivedStatDefinitionError.type()
  }
}
