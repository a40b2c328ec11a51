package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class error {
  companion object {
    /**
     * Descriptor for the schema's root Query type, named exactly Query.
     */
    val type: ObjectType = ObjectType("Query")
  }
}
