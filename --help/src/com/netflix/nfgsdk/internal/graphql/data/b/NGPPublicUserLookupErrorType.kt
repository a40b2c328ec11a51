package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPPublicUserLookupErrorType {

  companion object {

    /**
     * Shares its single interface entry with the slot conflict error type.
     */
    val type: ObjectType = ObjectType(
            name = "NGPPublicUserLookupError",
            implements = listOf(ParseError.type)
    )
  }
}
