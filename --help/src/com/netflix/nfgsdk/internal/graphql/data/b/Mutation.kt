package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type named Mutation; both accessors return one shared instance.
 */
object Mutation {
  private val objectType: ObjectType = ObjectType("Mutation")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = Mutation.type()
  }
}
