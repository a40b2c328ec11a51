/*
 * Maps PEGI advisory ids and rating levels to drawable resources for the PEGI board. Each lookup
 * runs a when over keys that the companion's loadStrings assigns at class initialization and
 * returns the matching drawable. Otherwise it yields -1, which takeIf converts to null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

internal class PEGIContentAdvisoryProvider : CountryContentAdvisoryProvider {
    /**
     * Declared nullable, yet this getter always returns AdvisoryBoard.PEGI.
     */
    val board: AdvisoryBoard?
        get() = AdvisoryBoard.PEGI

    /**
     * Seven advisory keys are checked in order with exact, case-sensitive equality; an id matching
     * none falls to -1 and comes back as null.
     */
    override fun getAdvisoryIconResource(
        context: Context,
        id: String,
    ) = when (id) {
        drugsId -> R.drawable.ic_pegi_drugs
        fearId -> R.drawable.ic_pegi_fear
        languageId -> R.drawable.ic_pegi_language
        violenceId -> R.drawable.ic_pegi_violence
        gamblingId -> R.drawable.ic_pegi_gambling
        discriminationId -> R.drawable.ic_pegi_discrimination
        sexId -> R.drawable.ic_pegi_sex
        else -> -1
    }.takeIf { it > 0 }

    /**
     * Matches on ratingLevel, not on ratingValue or ratingId as the NICAM and NZ providers do, and
     * applies no case folding. For example, a ratingLevel equal to rating12Value returns
     * ic_pegi_12, and a level equal to none of the five keys returns null.
     */
    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ) = when (ratingDetails.ratingLevel) {
        rating3Value -> R.drawable.ic_pegi_3
        rating7Value -> R.drawable.ic_pegi_7
        rating12Value -> R.drawable.ic_pegi_12
        rating16Value -> R.drawable.ic_pegi_16
        rating18Value -> R.drawable.ic_pegi_18
        else -> -1
    }.takeIf { it > 0 }

    companion object {
        private lateinit var rating3Value: String
        private lateinit var rating7Value: String
        private lateinit var rating12Value: String
        private lateinit var rating16Value: String
        private lateinit var rating18Value: String

        private lateinit var drugsId: String
        private lateinit var fearId: String
        private lateinit var languageId: String
        private lateinit var violenceId: String
        private lateinit var gamblingId: String
        private lateinit var discriminationId: String
        private lateinit var sexId: String

        /**
         * Fills all twelve lateinit keys on class initialization, before any lookup can read them.
         */
        init {
            loadStrings()
        }

        private fun loadStrings() {
            rating3Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating7Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating12Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating16Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating18Value = ESCountryContentAdvisoryProvider.decodeString("")

            drugsId = ESCountryContentAdvisoryProvider.decodeString("")
            fearId = ESCountryContentAdvisoryProvider.decodeString("")
            languageId = ESCountryContentAdvisoryProvider.decodeString("")
            violenceId = ESCountryContentAdvisoryProvider.decodeString("")
            gamblingId = ESCountryContentAdvisoryProvider.decodeString("")
            discriminationId = ESCountryContentAdvisoryProvider.decodeString("")
            sexId = ESCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
