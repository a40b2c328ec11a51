package com.netflix.mediaclient.ui

/** How an SDK activity's flow ended, handed to whoever waits on its session key. */
sealed class NetflixActivityResult {
    object EndUiFlow : NetflixActivityResult()
    object EndWithMissingResult : NetflixActivityResult()
}
