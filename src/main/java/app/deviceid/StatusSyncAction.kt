package app.deviceid

import app.status.StatusConstants
import com.netflix.mediaclient.android.app.Status

internal suspend fun WidevineDeviceAuthAgent.runStatusSync() {
    var status: Status = checkCryptoSupport()
    if (status == StatusConstants.SUCCESS) {
        status = ensureInitialized(this)
    }
    if (status == StatusConstants.SUCCESS) {
        status = fetchDeviceIdInfo()
    }
    onStatus(status)
}
