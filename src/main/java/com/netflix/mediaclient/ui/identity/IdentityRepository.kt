package com.netflix.mediaclient.ui.identity

import app.graphql.HandleStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/** What the handle screen asks of the platform: the profiles, the handle check, suggestions and setting the handle. */
interface IdentityRepository {
    fun shouldShowSuggestHandleTooltip(): Boolean
    suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result
    suspend fun fetchSuggestedHandle(): HandleStatus
    fun getProfilesList(callback: (Status, List<UserProfile>, UserProfile?) -> Unit)
    suspend fun setHandle(handle: String): SetHandleRequest.Result
    fun suggestHandleTooltipShown()
    suspend fun usePrefetchedSuggestedHandle(): HandleStatus
}
