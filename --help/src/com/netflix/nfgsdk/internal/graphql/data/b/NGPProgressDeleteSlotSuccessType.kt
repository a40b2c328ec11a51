package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgressDeleteSlotSuccessType {

  companion object {

    /**
     * A member of the delete-slot outcome union, listed first among its types.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProgress_DeleteSlotSuccess"
    )
  }
}
