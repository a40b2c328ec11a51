package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.NetflixAccessButtonRequest
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.service.NetflixPlatformProvider

object SdkUICLImpl : SdkUICL {
    override fun logShowNetflixAccessButtonApi() {
        Logger.logEvent(NetflixAccessButtonRequest(CommandValue.ShowCommand, NetflixPlatformProvider.getGamePlaySessionId()))
    }

    override fun logHideNetflixAccessButtonApi() {
        Logger.logEvent(NetflixAccessButtonRequest(CommandValue.HideCommand, NetflixPlatformProvider.getGamePlaySessionId()))
    }

    override fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?) {
        Logger.logEvent(ErrorOccurred(null, ErrorType.netflixAccessButtonApi, ErrorDetails(message, null, false, null, null), gamePlaySessionId))
    }

    override fun logNetflixAccessButtonPresented() {
        Logger.logEvent(Presented(AppView.gameNetflixAccessButton, false, null))
    }

    override fun logNetflixAccessButtonSelected() {
        Logger.logEvent(Selected(AppView.gameNetflixAccessButton, null, CommandValue.ViewAccountMenuCommand, null))
    }



    @JvmField
    var xorKey: CharArray? = null

    // Decodes a string XOR-ed with a lazily generated key stream
    @JvmStatic
    fun decryptString(input: String): String {
        if (xorKey == null) {
            xorKey = CharArray(32767)
            var state = 3
            for (i in xorKey!!.indices) {
                state = (state + (state xor i) + 78) % 63
                xorKey!![i] = state.toChar()
            }
        }

        val output = CharArray(input.length)
        val inputChars = input.toCharArray()
        var i = 0
        while (i < input.length) {
            output[i] = (output[i].code + (inputChars[i].code xor xorKey!![i].code)).toChar()
            i++
        }

        return String(output)
    }

    /** The name the package's callers use for [decryptString]. */
    @JvmStatic
    fun Umh(input: String): String = decryptString(input)
}
