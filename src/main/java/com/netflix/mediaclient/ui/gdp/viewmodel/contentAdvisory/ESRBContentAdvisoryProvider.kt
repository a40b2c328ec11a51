/*
 * Maps an ESRB rating level on RatingDetails to one of five drawable IDs, returning null when the
 * level is null or matches none, and never supplies advisory icons. Its level strings are decoded
 * once at companion setup through ESCountryContentAdvisoryProvider.decode, after that class's
 * flowState has been reset.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ESRBContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board: AdvisoryBoard = AdvisoryBoard.ESRB

    /**
     * Same scheme as the other providers: hashCode pre-filters, == confirms, and -1 marks a miss.
     * Hash 1634 here is checked against this class's own ratingELevel, not the ES field.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val ratingLevel = ratingDetails.ratingLevel
        val resourceId = if (ratingLevel == null) {
            -1
        } else {
            when (ratingLevel.hashCode()) {
                1634 -> if (ratingLevel == ratingELevel) R.drawable.esrb_rating_e else -1
                1753 -> if (ratingLevel == rating10Level) R.drawable.esrb_rating_e10 else -1
                1784 -> if (ratingLevel == ratingTLevel) R.drawable.esrb_rating_t else -1
                48625 -> if (ratingLevel == ratingMLevel) R.drawable.esrb_rating_m else -1
                48656 -> if (ratingLevel == ratingAOLevel) R.drawable.esrb_rating_ao else -1
                else -> -1
            }
        }
        // Android resource IDs are positive, so the > 0 test turns the -1 sentinel into null.
        return if (resourceId > 0) resourceId else null
    }

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    companion object {
        private lateinit var contextParamName: String

        private lateinit var ratingAOLevel: String

        private lateinit var ratingTLevel: String

        private lateinit var ratingELevel: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var idParamName: String

        private lateinit var ratingMLevel: String

        private lateinit var rating10Level: String

        init {
            // Setting 6338 first keeps decode's guard (flowState <= 6337) false while the key
            // table is built.
            ESCountryContentAdvisoryProvider.flowState = 6338
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            contextParamName = ESCountryContentAdvisoryProvider.decode("")
            ratingAOLevel = ESCountryContentAdvisoryProvider.decode("")
            ratingTLevel = ESCountryContentAdvisoryProvider.decode("")
            ratingELevel = ESCountryContentAdvisoryProvider.decode("")
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decode("")
            idParamName = ESCountryContentAdvisoryProvider.decode("")
            ratingMLevel = ESCountryContentAdvisoryProvider.decode("")
            rating10Level = ESCountryContentAdvisoryProvider.decode("")
        }
    }
}
