/*
 * Maps an IARC rating level on RatingDetails to one of five drawable IDs, returning null for a
 * null or unmatched level, and never supplies advisory icons. Its level strings come from
 * ESCountryContentAdvisoryProvider.decode, which runs once in companion init after that class's
 * flowState is reset to 6338.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class IARCContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val ratingLevel = ratingDetails.ratingLevel
        val resourceId = if (ratingLevel == null) {
            -1
        } else {
            // hashCode narrows the case and == confirms it, since unequal strings can share a
            // hash. Each miss yields -1 and then null.
            when (ratingLevel.hashCode()) {
                1634 -> if (ratingLevel == rating3Level) R.drawable.iarc_rating_3 else -1
                1661 -> if (ratingLevel == rating7Level) R.drawable.iarc_rating_7 else -1
                1784 -> if (ratingLevel == rating12Level) R.drawable.iarc_rating_12 else -1
                48656 -> if (ratingLevel == rating16Level) R.drawable.iarc_rating_16 else -1
                1507423 -> if (ratingLevel == rating18Level) R.drawable.iarc_rating_18 else -1
                else -> -1
            }
        }
        // The > 0 test is what turns the -1 sentinel into null.
        return if (resourceId > 0) resourceId else null
    }

    val board: AdvisoryBoard = AdvisoryBoard.IARC

    companion object {
        private lateinit var idParamName: String

        private lateinit var rating16Level: String

        private lateinit var rating3Level: String

        private lateinit var rating18Level: String

        private lateinit var contextParamName: String

        private lateinit var rating7Level: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var rating12Level: String

        init {
            // Keeps decode's build-time guard (flowState <= 6337) false. Touching the field also
            // sets up ES's companion first.
            ESCountryContentAdvisoryProvider.flowState = 6338
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            // With reinit true, each field is decoded and assigned twice.
            if (reinit) {
                initStrings(false)
            }
            idParamName = ESCountryContentAdvisoryProvider.decode("")
            rating16Level = ESCountryContentAdvisoryProvider.decode("")
            rating3Level = ESCountryContentAdvisoryProvider.decode("")
            rating18Level = ESCountryContentAdvisoryProvider.decode("")
            contextParamName = ESCountryContentAdvisoryProvider.decode("")
            rating7Level = ESCountryContentAdvisoryProvider.decode("")
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decode("")
            rating12Level = ESCountryContentAdvisoryProvider.decode("")
        }
    }
}
