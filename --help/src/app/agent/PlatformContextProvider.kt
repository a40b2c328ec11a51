package app.agent

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Holds the client context of the platform last created.
 */
object PlatformContextProvider {
    private var clientContext: PlatformClientContext? = null

    @JvmStatic
    fun getClientContext(): PlatformClientContext? = clientContext

    @JvmStatic
    fun setClientContext(context: PlatformClientContext) {
        clientContext = context
    }
}
