package com.netflix.nfgsdk.internal.playeridentity

import app.graphql.HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * The platform's part that suggests player handles and learns how setting one went.
 */
interface AutoHandleAgent {
    suspend fun usePrefetchedSuggestedHandle(): HandleStatus

    suspend fun fetchSuggestedHandle(): HandleStatus

    fun suggestHandleTooltipShown()

    fun onStatus(status: SetHandleRequest.Result)
}
