package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class AlertDialogType {

  companion object {

    /**
     * Declares no interfaces, so AlertDialogAction is not among its supertypes.
     */
    val type: ObjectType = ObjectType(
            name = "AlertDialog"
    )
  }
}
