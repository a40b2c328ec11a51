package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class UPIHandleUnavailableType {

  companion object {

    /**
     * Declares the same single interface entry as the other error types here.
     */
    val type: ObjectType = ObjectType(
            name = "UPIHandleUnavailable",
            implements = listOf(ParseError.type)
    )
  }
}
