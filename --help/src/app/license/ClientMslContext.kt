package app.license

import android.content.Context
import app.drm.DrmErrorHandler
import app.requests.RequestQueueAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import keybinding.MslContext

/**
 * The MSL context the session is built with (`MslPlatform` in [MslLicenseManager]): the platform's
 * Android context and the agents and store the session works with.
 */
class ClientMslContext(
    @JvmField val context: Context,
    @JvmField val userAgent: UserAgent,
    @JvmField val serviceAgent: RequestQueueAgent,
    @JvmField val errorHandler: DrmErrorHandler,
    @JvmField val storeApi: NgpStoreApi
) : MslContext {
    companion object {
        /** The package has no string decoder: strings pass through unchanged. */
        @JvmStatic
        fun decode(s: String): String = s
    }
}
