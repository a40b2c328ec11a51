package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgressSlotConflictErrorType {

  companion object {

    /**
     * A member of the delete-slot outcome union that declares one interface.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProgress_SlotConflictError",
            implements = listOf(ParseError.type)
    )
  }
}
