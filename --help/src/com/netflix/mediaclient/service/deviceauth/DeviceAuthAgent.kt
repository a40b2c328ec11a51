package com.netflix.mediaclient.service.deviceauth

import com.netflix.mediaclient.service.Agent
import drm.identity.SessionToken

/** The device identity agent as the platform and the MSL layer see it (`WidevineDeviceAuthAgent`). */
interface DeviceAuthAgent : Agent {
    val securityLevel: Int
    val currentDeviceId: String?
    val isSupported: Boolean

    fun release()

    fun setDeviceId(id: String)

    fun saveSsoToken(token: String)

    fun getSession(): SessionToken
}
