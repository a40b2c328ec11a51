package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class NGPStatSubmitStatValueSuccessType {

  companion object {

    /**
     * The name is case- and underscore-sensitive, so keep it exactly as spelled.
     */
    val type: ObjectType = ObjectType(
            name = "NGPStat_SubmitStatValueSuccess"
    )
  }
}
