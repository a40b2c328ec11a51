package com.netflix.mediaclient.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DeviceInfo

/**
 * Base of the SDK's own screens; the activity tracker tells them apart from the game's activities.
 */
abstract class SdkBaseActivity : NetflixActivity() {

    open fun onNetworkChange() {
    }

    /** Closes this screen and runs the SDK's user check again on the activity that last asked for one. */
    fun doCheckAuth() {
        finish()
        if (!NetflixActivityStateManager.recheckUserAuth()) {
            Log.logError(NetflixActivityResultHolder.decodeString(""), NetflixActivityResultHolder.decodeString(""))
        }
    }

    /** Closes every screen of the task, then mutes and ends the app's process. */
    fun killApp(reason: String) {
        Log.logError(NetflixActivityResultHolder.decodeString(""), NetflixActivityResultHolder.decodeString("") + reason)
        finishAffinity()
        DeviceInfo.muteAndKillProcess(this)
    }

    /** Opens the store page of this game at [storeAddress], then runs the user check again. */
    fun goPlayStoreAndCheckAuth(storeAddress: String) {
        openAddress(storeAddress + packageName)
        doCheckAuth()
    }

    /** Opens the page with more of the service's games, then closes the app for [reason]. */
    fun openFindMoreNetflixGames(reason: String) {
        openAddress(NetflixActivityResultHolder.decodeString(""))
        killApp(reason)
    }

    private fun openAddress(address: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Log.logError(NetflixActivityResultHolder.decodeString(""), NetflixActivityResultHolder.decodeString("") + e.message)
        }
    }
}
