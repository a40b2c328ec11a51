package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPSSOLoginFailureType {

  companion object {

    /**
     * Declares no interfaces, so the default empty implements list applies.
     */
    val type: ObjectType = ObjectType(
            name = "NGPSSOLoginFailure"
    )
  }
}
