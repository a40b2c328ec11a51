package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Possible types:
 *  - [EventSender]
 */
class EventSender {
    companion object {
        val type: ObjectType = ObjectType("NGPLeaderboard_EntriesConnection")
    }
}
