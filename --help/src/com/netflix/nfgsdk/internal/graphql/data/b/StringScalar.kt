package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Maps the GraphQL String scalar to kotlin.String; both accessors share one instance.
 */
object StringScalar {
  private val scalarType: CustomScalarType =
      CustomScalarType("String", "kotlin.String")

  fun type(): CustomScalarType = scalarType

  object Type {
    fun type(): CustomScalarType = StringScalar.type()
  }
}
