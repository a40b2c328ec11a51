/*
 * Holds one advisory icon's display text and id as a value object, with data-class equality and a
 * toString built from companion labels assigned at class initialization.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import util.StringFormatter

data class ContentAdvisoryIcon(val text :String?,
                               val iconId :String?) {
    /**
     * Passes the prefixed builder, iconId and ')' to StringFormatter.appendAndClose and returns
     * its text.
     */
    override fun toString(): String {
        return StringFormatter.appendAndClose(
            StringBuilder(toStringPrefix).append(text).append(iconIdLabel),
            iconId,
            ')'
        ).toString()
    }

    companion object {
        init {
            ESCountryContentAdvisoryProvider.decodeState = 6338
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(force :Boolean) {
            // With force true, both labels are assigned twice; otherwise once.
            if (force) initStrings(false)
            toStringPrefix = ESCountryContentAdvisoryProvider.decodeString("")
            iconIdLabel = ESCountryContentAdvisoryProvider.decodeString("")
        }

        lateinit var iconIdLabel :String

        lateinit var toStringPrefix :String
    }
}
