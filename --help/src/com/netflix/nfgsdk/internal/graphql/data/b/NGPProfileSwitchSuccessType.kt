package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProfileSwitchSuccessType {

  companion object {

    /**
     * This string is the schema typename, and changing it breaks type matching.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProfileSwitchSuccess"
    )
  }
}
