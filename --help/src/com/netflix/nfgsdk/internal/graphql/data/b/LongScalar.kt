package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

object LongScalar {
  /**
   * Maps Long to kotlin.Any, so callers must check the runtime type.
   */
  private val scalarType: CustomScalarType =
      CustomScalarType("Long", "kotlin.Any")

  fun type(): CustomScalarType = scalarType

  object Type {
    fun type(): CustomScalarType = LongScalar.type()
  }
}
