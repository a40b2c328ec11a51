/*
 * Maps a GRAC rating level on RatingDetails to one of five drawable IDs, or null for a null or
 * unmatched level, and never supplies advisory icons. Unlike the other providers it keeps its own
 * flowState, which companion init sets to 6361 and two guards in getRatingIconResource check. The
 * level strings are decoded through ESCountryContentAdvisoryProvider.decode once ES's flowState
 * has been reset to 6338.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class GRACContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    val board: AdvisoryBoard = AdvisoryBoard.GRAC

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val ratingLevel = ratingDetails.ratingLevel
        val resourceId = if (ratingLevel == null) {
            -1
        } else {
            // hashCode selects a case and == confirms it. A hash hit with a different string, or
            // an unknown hash, yields -1.
            when (ratingLevel.hashCode()) {
                1634 -> if (ratingLevel == ratingAllLevel) {
                    // Only entered once flowState has left its initial value
                    if ((flowState xor 0x18d9) != 0) {
                        while (true) {
                            val state = flowState
                            if (state + 117 != 29) {
                                continue
                            }
                            flowState = (state xor 0x7ed) * 28 * 109
                        }
                    }
                    R.drawable.grac_rating_all
                } else {
                    -1
                }
                1753 -> if (ratingLevel == rating12Level) R.drawable.grac_rating_12 else -1
                1820 -> if (ratingLevel == rating15Level) R.drawable.grac_rating_15 else -1
                48691 -> if (ratingLevel == rating18Level) R.drawable.grac_rating_18 else -1
                48692 -> if (ratingLevel == rating19Level) R.drawable.grac_rating_19 else -1
                else -> {
                    // Only entered once flowState has left its initial value
                    if ((flowState xor 0x18d9) != 0) {
                        while (true) {
                            val state = flowState
                            when (state + 13) {
                                4 -> {
                                    flowState = state + state + state + state
                                    break
                                }
                                88 -> {
                                    flowState = state shr 102
                                    break
                                }
                            }
                        }
                    }
                    -1
                }
            }
        }
        // Only a positive ID is returned; every -1 path ends as null.
        return if (resourceId > 0) resourceId else null
    }

    companion object {
        /**
         * Starts at 0 but is set to 6361 in init before any method here can read it.
         */
        @JvmField
        var flowState: Int = 0

        private lateinit var rating19Level: String

        private lateinit var rating18Level: String

        private lateinit var contextParamName: String

        private lateinit var idParamName: String

        /**
         * Each lateinit level string is assigned in initStrings and read only in
         * getRatingIconResource.
         */
        private lateinit var ratingAllLevel: String

        private lateinit var rating12Level: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var rating15Level: String

        init {
            ESCountryContentAdvisoryProvider.flowState = 6338
            // 6361 matches the 0x18d9 key of both guards, so neither block is entered.
            flowState = 6361
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            // With reinit true every field is decoded and assigned twice.
            if (reinit) {
                initStrings(false)
            }
            rating19Level = ESCountryContentAdvisoryProvider.decode("")
            rating18Level = ESCountryContentAdvisoryProvider.decode("")
            contextParamName = ESCountryContentAdvisoryProvider.decode("")
            idParamName = ESCountryContentAdvisoryProvider.decode("")
            ratingAllLevel = ESCountryContentAdvisoryProvider.decode("")
            rating12Level = ESCountryContentAdvisoryProvider.decode("")
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decode("")
            rating15Level = ESCountryContentAdvisoryProvider.decode("")
        }
    }
}
