package com.netflix.mediaclient.ui

/**
 * Base of the SDK's own screens; the activity tracker tells them apart from the game's activities.
 */
abstract class SdkBaseActivity : NetflixActivity() {

    open fun onNetworkChange() {
    }
}
