package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

class Request {
  class ResourceLocationType {
    companion object {
      /**
       * Maps the GraphQL ID scalar onto Kotlin String.
       */
      val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
    }
  }

  companion object {
    /**
     * Maps the GraphQL Boolean scalar onto Kotlin Boolean.
     */
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
