package com.netflix.nfgsdk.internal.playeridentity.network

import app.autohandle.SaveStatus
import app.graphql.model.PlayerHandle
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields

/**
 * Setting a player handle; its [Result] is what the backend answered.
 */
class SetHandleRequest {
    data class Result(
        val status: SaveStatus,
        val playerHandle: PlayerHandle?,
        val alertFields: AlertFields?
    )
}
