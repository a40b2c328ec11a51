package app.deviceid

import app.status.StatusConstants
import com.netflix.mediaclient.android.app.Status

internal suspend fun WidevineDeviceAuthAgent.runStatusSync() {
    var status: Status = checkCryptoSupportLevel()
    if (status == StatusConstants.SUCCESS) {
        status = WidevineDeviceAuthAgent.ensureInitialized(this)!!
    }
    if (status == StatusConstants.SUCCESS) {
        status = fetchDeviceIdInfo() as Status
    }
    onStatus(status)
}
