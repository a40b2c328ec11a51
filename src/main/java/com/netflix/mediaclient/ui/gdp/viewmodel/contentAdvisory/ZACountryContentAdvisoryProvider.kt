/*
 * Maps a ZA board rating level to its drawable id. getRatingIconResource checks
 * ratingDetails.ratingLevel, unchanged, against six codes in a fixed order and returns the first
 * matching drawable, or null when nothing matches. When the companion is first used, its init
 * writes the shared guardValue and fills the codes through decodeString. loopState gates a state
 * loop in the 18 branch.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ZACountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.ZA

    /**
     * There are no advisory icons for this board, so every id gives null.
     */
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
        val ratingLevel: String? = ratingDetails.ratingLevel
        // Branches are tried from top to bottom. A null level matches no code and reaches the -1
        // sentinel.
        val iconResource: Int = when {
            ratingLevel == ratingPgCode -> R.drawable.za_ratings_pg
            ratingLevel == rating1012PgCode -> R.drawable.za_ratings_1012pg
            ratingLevel == rating13Code -> R.drawable.za_ratings_13
            ratingLevel == rating16Code -> R.drawable.za_ratings_16
            ratingLevel == rating18Code -> {
                // State loop, skipped while loopState keeps its initial value
                if ((loopState xor 0x1f2c) != 0) {
                    while (true) {
                        val state = loopState
                        if (state + 130 != 41) continue
                        loopState = ((state * 85) shr 70) % 88
                    }
                }
                R.drawable.za_ratings_18
            }
            ratingLevel == ratingACode -> R.drawable.za_ratings_a
            else -> -1
        }
        // -1 means no match and becomes null. A matched drawable id, being positive, is returned
        // as it is.
        return if (iconResource > 0) iconResource else null
    }

    companion object {
        private lateinit var ratingDetailsParamName: String

        private lateinit var rating16Code: String

        private lateinit var rating18Code: String

        private lateinit var rating1012PgCode: String

        private lateinit var ratingACode: String

        private lateinit var idParamName: String

        private lateinit var rating13Code: String

        private lateinit var ratingPgCode: String

        private lateinit var contextParamName: String

        /**
         * This is a shared static gate for the loop in the 18 branch. Any code that moves it off
         * 7980 changes what that branch does.
         */
        @JvmField
        var loopState: Int = 7980

        /**
         * Called with true, the nested call assigns every field once and this call assigns each
         * one again.
         */
        @JvmStatic
        fun initStrings(boolean: Boolean) {
            if (boolean) initStrings(false)
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating16Code = ESCountryContentAdvisoryProvider.decodeString("")
            rating18Code = ESCountryContentAdvisoryProvider.decodeString("")
            rating1012PgCode = ESCountryContentAdvisoryProvider.decodeString("")
            ratingACode = ESCountryContentAdvisoryProvider.decodeString("")
            idParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating13Code = ESCountryContentAdvisoryProvider.decodeString("")
            ratingPgCode = ESCountryContentAdvisoryProvider.decodeString("")
            contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
        }

        /**
         * This runs on the companion's first use, so the lateinit codes are set before
         * getRatingIconResource reads them.
         */
        init {
            ESCountryContentAdvisoryProvider.guardValue = 6338
            initStrings(false)
        }
    }
}
