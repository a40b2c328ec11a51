package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.InterfaceType

class addStringToJson {
  companion object {
    /**
     * Interface type; object types list it in their implements argument.
     */
    val type: InterfaceType = InterfaceType("UPIHandleError")
  }
}
