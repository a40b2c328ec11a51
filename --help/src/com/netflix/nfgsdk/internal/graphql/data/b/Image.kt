package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema object type Image; both accessors share one instance.
 */
object Image {
  private val objectType: ObjectType = ObjectType("Image")

  fun type(): ObjectType = objectType

  object Type {
    fun type(): ObjectType = Image.type()
  }
}
