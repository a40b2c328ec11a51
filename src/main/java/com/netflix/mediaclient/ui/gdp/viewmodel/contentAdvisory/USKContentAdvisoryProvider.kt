/*
 * Maps a USK rating level to its drawable id. getRatingIconResource compares
 * ratingDetails.ratingLevel exactly, with no case change, against five codes. The companion fills
 * these codes through decodeString when it is first used. The method returns the drawable for the
 * first match, or null if nothing matches. getAdvisoryIconResource returns null for every id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class USKContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.USK

    override fun getAdvisoryIconResource(
        context: Context,
        id: String,
    ): Int? {
        return null
    }

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ): Int? {
        // A null level equals none of the non-null codes, so it ends at -1 and then null.
        val ratingLevel: String? = ratingDetails.ratingLevel
        val iconResource: Int = when {
            ratingLevel == rating0Code -> R.drawable.ic_usk_0
            ratingLevel == rating6Code -> R.drawable.ic_usk_6
            ratingLevel == rating12Code -> R.drawable.ic_usk_12
            ratingLevel == rating16Code -> R.drawable.ic_usk_16
            ratingLevel == rating18Code -> R.drawable.ic_usk_18
            else -> -1
        }
        // -1 is the no-match sentinel, and only positive values pass this check, so an unmatched
        // level returns null.
        return if (iconResource > 0) iconResource else null
    }

    companion object {
        private lateinit var rating12Code: String

        private lateinit var idParamName: String

        private lateinit var rating6Code: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var rating18Code: String

        private lateinit var contextParamName: String

        private lateinit var rating16Code: String

        private lateinit var rating0Code: String

        /**
         * With true, the nested false call assigns every field and this call assigns each one
         * again. With false, each field is assigned once.
         */
        @JvmStatic
        fun initStrings(boolean: Boolean) {
            if (boolean) initStrings(false)
            rating6Code = ESCountryContentAdvisoryProvider.decodeString("")
            rating16Code = ESCountryContentAdvisoryProvider.decodeString("")
            rating12Code = ESCountryContentAdvisoryProvider.decodeString("")
            idParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating18Code = ESCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
            contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating0Code = ESCountryContentAdvisoryProvider.decodeString("")
        }

        /**
         * Sets the shared guardValue on ESCountryContentAdvisoryProvider, then loads the codes,
         * before any lateinit field can be read.
         */
        init {
            ESCountryContentAdvisoryProvider.guardValue = 6338
            initStrings(false)
        }
    }
}
