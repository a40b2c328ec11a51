package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class ServerError {
  companion object {
    /**
     * Descriptor for the schema object type FeatureConfigurationUnavailable, with no interfaces.
     */
    val type: ObjectType = ObjectType("FeatureConfigurationUnavailable")
  }
}
