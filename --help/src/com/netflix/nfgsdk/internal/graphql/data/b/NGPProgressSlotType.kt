package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgressSlotType {

  companion object {

    /**
     * A member of the fetch-slot outcome union, listed first among its types.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProgress_Slot"
    )
  }
}
