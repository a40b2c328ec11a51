/*
 * Maps New Zealand rating ids to drawable resources for the NZ board and offers no advisory icons.
 * getRatingIconResource compares ratingDetails.ratingId with fourteen keys that the companion's
 * loadStrings fills when the class is first initialized. A match returns its drawable, and
 * anything else becomes -1, which takeIf turns into null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

internal class NZCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    /**
     * Declared nullable, yet this getter always returns AdvisoryBoard.NZ.
     */
    val board: AdvisoryBoard?
        get() = AdvisoryBoard.NZ

    /**
     * Returns null for every id, so this board never supplies advisory icons.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    /**
     * ratingId is compared with equals, so case and spelling must match a loaded key exactly;
     * branches are tried top to bottom and the first match wins. For example, a ratingId equal to
     * rpRating15Id returns ic_nz_ratings_rp_15. The -1 fallback fails the it > 0 test and becomes
     * null, while a matched drawable id passes through.
     */
    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ) = when (ratingDetails.ratingId) {
        pgRatingId -> R.drawable.ic_nz_ratings_pg
        gRatingId -> R.drawable.ic_nz_ratings_g
        mRatingId -> R.drawable.ic_nz_ratings_m
        rating13RatingId -> R.drawable.ic_nz_ratings_13
        rating16RatingId -> R.drawable.ic_nz_ratings_16
        rating18RatingId -> R.drawable.ic_nz_ratings_18
        rpRating13Id -> R.drawable.ic_nz_ratings_rp_13
        rpRating15Id -> R.drawable.ic_nz_ratings_rp_15
        rpRating16Id -> R.drawable.ic_nz_ratings_rp_16
        rpRating18Id -> R.drawable.ic_nz_ratings_rp_18
        restricted13RatingId -> R.drawable.ic_nz_ratings_restricted_13
        restricted15RatingId -> R.drawable.ic_nz_ratings_restricted_15
        restricted16RatingId -> R.drawable.ic_nz_ratings_restricted_16
        restricted18RatingId -> R.drawable.ic_nz_ratings_restricted_18
        else -> -1
    }.takeIf { it > 0 }

    companion object {
        private lateinit var gRatingId: String
        private lateinit var pgRatingId: String
        private lateinit var mRatingId: String
        private lateinit var rating13RatingId: String
        private lateinit var rating16RatingId: String
        private lateinit var rating18RatingId: String
        private lateinit var rpRating13Id: String
        private lateinit var rpRating15Id: String
        private lateinit var rpRating16Id: String
        private lateinit var rpRating18Id: String
        private lateinit var restricted13RatingId: String
        private lateinit var restricted15RatingId: String
        private lateinit var restricted16RatingId: String
        private lateinit var restricted18RatingId: String

        /**
         * Runs once on class initialization, so all fourteen lateinit keys are set before any
         * lookup reads them.
         */
        init {
            loadStrings()
        }

        private fun loadStrings() {
            gRatingId = ESCountryContentAdvisoryProvider.decodeString("")
            pgRatingId = ESCountryContentAdvisoryProvider.decodeString("")
            mRatingId = ESCountryContentAdvisoryProvider.decodeString("")
            rating13RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            rating16RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            rating18RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            rpRating13Id = ESCountryContentAdvisoryProvider.decodeString("")
            rpRating15Id = ESCountryContentAdvisoryProvider.decodeString("")
            rpRating16Id = ESCountryContentAdvisoryProvider.decodeString("")
            rpRating18Id = ESCountryContentAdvisoryProvider.decodeString("")
            restricted13RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            restricted15RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            restricted16RatingId = ESCountryContentAdvisoryProvider.decodeString("")
            restricted18RatingId = ESCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
