package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.UnionType

class getId {
  companion object {
    /**
     * Members: the UPIHandleConfiguration object type, or FeatureConfigurationUnavailable.
     */
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", addContextType.type, ServerError.type)
  }
}
