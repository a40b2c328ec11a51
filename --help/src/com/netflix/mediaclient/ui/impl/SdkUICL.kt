package com.netflix.mediaclient.ui.impl

/** Logs what happens to the menu button over the game. */
interface SdkUICL {
    fun logShowNetflixAccessButtonApi()
    fun logHideNetflixAccessButtonApi()
    fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?)
    fun logNetflixAccessButtonPresented()
    fun logNetflixAccessButtonSelected()
}
