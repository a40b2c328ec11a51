package com.netflix.mediaclient.service.logging.client.volley

import android.content.Context
import app.deviceid.ApiUrlProvider
import app.license.ProfileRepository
import app.requests.RequestQueueAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import network.ResponseListener

/** Builds the requests that carry the logging queue's stored events to the backend. */
class VolleyLogger(val profileRepository: ProfileRepository?, val userAgent: UserAgent) {

    /** The backend's address, as the request queue's own provider gives it. */
    private val urls: ApiUrlProvider by lazy {
        (NetflixPlatformProvider.getNetflixPlatform()?.getAgentHost()?.findAgent(RequestQueueAgent::class.java) as RequestQueueAgent?)
            ?.mslStore ?: ApiUrlProvider(userAgent.getClientContext())
    }

    fun createAuthenticatedRequest(
        context: Context,
        profileId: String?,
        requestId: String?,
        body: String?,
        extras: Map<String, String>?,
        listener: ResponseListener,
    ): NetflixDataRequest =
        NetflixDataRequest(urls.url.toExternalForm(), requestId, body, HashMap(extras ?: emptyMap()), listener)
}
