package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

class addJsonSerializerToJson {
  companion object {
    /**
     * Implements two interfaces, so fragments on either one match this type.
     */
    val type: ObjectType = ObjectType("UPIHandleModerationError", implements = listOf(ParseError.type, addStringToJson.type))
  }
}
