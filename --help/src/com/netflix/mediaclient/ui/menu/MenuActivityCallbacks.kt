package com.netflix.mediaclient.ui.menu

/** What the menu screen asks of the fragment it shows. */
interface MenuActivityCallbacks {
    fun willStartHandleCreationFlow(): Boolean
    fun fetchProfilesList()
    fun refreshProfilesList()
    fun showLoadingScreen()
    fun hideLoadingScreen()
    fun onNetworkChange()
}
