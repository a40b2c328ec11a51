package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * Each nested class holds one GraphQL object type under its schema name, unchanged.
 */
class Platform {
  class LocalLogger {
    companion object {
      val type: ObjectType = ObjectType("PageInfo")
    }
  }

  class ErrorReporter {
    companion object {
      val type: ObjectType = ObjectType("NGPStat_UnknownStatDefinitionError")
    }
  }

  class PlatformImpl {
    companion object {
      val type: ObjectType = ObjectType("UPIHandle")
    }
  }

  companion object {
    /**
     * Union members are given by their type objects and should match the schema's union.
     */
    val type: UnionType = UnionType("NGPSSOLoginOutcome", SsoLoginSuccess.type(), NGPSSOLoginFailureType.type)
  }
}
