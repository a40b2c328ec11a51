package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class AlertDialogActionInterfaceType {

  companion object {

    /**
     * An object type must list this in implements for AlertDialogAction conditions to match it.
     */
    val type: InterfaceType = InterfaceType(
            name = "AlertDialogAction"
    )
  }
}
