package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [Data]
 */
class Data {
    companion object {
        val type: ObjectType = ObjectType("UPIHandleUnavailableError", implements = listOf(ParseError.type, addStringToJson.type))
    }
}
