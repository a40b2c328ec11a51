package app.license

import android.content.Context
import app.agent.AgentBase
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent

/**
 * The MSL session's view of the device (`MslTransport` in [MslLicenseManager]): its Android context
 * and its identity, both taken from the device identity agent.
 */
class ClientProvider(private val deviceAuthAgent: DeviceAuthAgent) {

    fun getContext(): Context = (deviceAuthAgent as AgentBase).context

    fun getIdentity(): String? = deviceAuthAgent.currentDeviceId
}
