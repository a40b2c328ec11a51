package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProfileType {

  companion object {

    /**
     * This name has no underscore, unlike the progress types in this package.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProfile"
    )
  }
}
