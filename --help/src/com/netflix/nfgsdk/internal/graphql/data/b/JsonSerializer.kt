package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [JsonSerializer]
 */
class JsonSerializer {
    companion object {
        val type: ObjectType = ObjectType("UPIHandleValidationError", implements = listOf(ParseError.type, addStringToJson.type))
    }
}
