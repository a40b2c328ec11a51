package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPProgressSnapshotType {

  companion object {

    /**
     * A plain object type with no interfaces, so the empty default list applies.
     */
    val type: ObjectType = ObjectType(
            name = "NGPProgress_Snapshot"
    )
  }
}
