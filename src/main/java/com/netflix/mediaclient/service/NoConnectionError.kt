/*
 * Keeps three values, set through setters, that reportSdkInit adds to its SDK-init debug event
 * only when they are non-null, so the setters must run before the report to be included.
 * reportSdkInit and reportLogout each build a JSONObject with a type field, wrap it in a
 * DebugEvent, log it and flush the Logger. Any Exception thrown while building or sending a report
 * is swallowed, so neither call throws an Exception to its caller.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

/**
 * Reports SDK lifecycle events such as SDK initialization and logout.
 */
object NoConnectionError {
    // Values set during the SDK lifecycle and included in the init report below.
    private var userState: String? = null
    private var deviceIdStoreBlob: NgpStoreApi.NgpDeviceIdStoreBlob? = null
    private var devmod: String? = null
    fun reportSdkInit(
        context: Context, initStatus: Status
    ) {
        try {
            val json = JSONObject()
            json.put("type", Request.ResourceLocationType.SdkInit.AuthFailureError())
            // The blob is included only after setDeviceIdStoreBlob has supplied one, serialized
            // through util.Request's toJson.
            deviceIdStoreBlob?.let {
                json.put("deviceIdStore", com.netflix.mediaclient.util.Request.valueOf().toJson(it))
            }
            json.put("ngpUserVer", "0.8.3+2106.634835bd")
            devmod?.let {
                json.put("devmod", it)
            }
            json.put("packageName", context.packageName)
            json.put("fingerPrint", Build.FINGERPRINT)
            json.put("android_api_level", Build.VERSION.SDK_INT)
            json.put("firstInstallTime", com.netflix.mediaclient.util.values.values(context))
            json.put("upgradeTime", com.netflix.mediaclient.util.values.NetworkError(context))
            // The status code comes from the Status passed by the caller, and every other field is
            // read from the context, the build or the stored values.
            json.put("statusCode", initStatus.values().NetworkError())
            userState?.let {
                json.put("userState", it)
            }
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
        }
    }

    fun setUserState(state: String?) {
        userState = state
    }

    fun setDeviceIdStoreBlob(blob: NgpStoreApi.NgpDeviceIdStoreBlob?) {
        deviceIdStoreBlob = blob
    }

    fun reportLogout(reason: String) {
        try {
            val json = JSONObject()
            json.put("type", Request.ResourceLocationType.Logout.AuthFailureError())
            // The caller's reason string is stored as given, and an empty reason still produces an
            // event.
            json.put("reason", reason)
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
        }
    }

    fun setDevmod(devmod: String?) {
        this.devmod = devmod
    }
}
