/*
 * Maps a BBFC rating to a drawable id for content advisory display. getRatingIconResource
 * upper-cases ratingDetails.ratingValue with Locale.US, compares it in order against rating codes
 * held in the companion, and returns the matching drawable or null. Advisory icons are never
 * offered. When the companion is first used, its init sets the shared
 * ESCountryContentAdvisoryProvider.guardValue and fills the codes through decodeString. The public
 * static loopState gates two state loops, one in the 18 branch and one in the fallback branch.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class UKCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.BBFC

    /**
     * Returns null for every id, so callers never get an advisory icon for this board.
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
        // This reads ratingValue, not ratingLevel, and upper-cases it with Locale.US so that
        // matching does not depend on the device locale. A null value stays null, equals none of
        // the codes, and falls to the else branch, which gives -1 and then null.
        val rating: String? = ratingDetails.ratingValue?.uppercase(Locale.US)
        val iconResource: Int = when {
            rating == ratingPgCode -> R.drawable.ca_gb_ratings_pg
            rating == rating12Code -> R.drawable.ca_gb_ratings_12
            rating == rating15Code -> R.drawable.ca_gb_ratings_15
            rating == rating18Code -> {
                // State loop, skipped while loopState keeps its initial value
                if ((loopState xor 0x10ca) != 0) {
                    while (true) {
                        val state = loopState
                        when (state + 143) {
                            12 -> loopState = state xor 0x81b
                            204 -> {}
                            360 -> loopState = (state + state) * 110
                            406 -> {
                                loopState = (state xor 0xd18) % 25
                                break
                            }
                            else -> continue
                        }
                        loopState = loopState * 67 * 14
                    }
                }
                R.drawable.ca_gb_ratings_18
            }
            rating == "" -> R.drawable.ca_gb_ratings_u
            else -> {
                // State loop, skipped while loopState keeps its initial value
                if (rating?.hashCode() == 1575 && (loopState xor 0x10ca) != 0) {
                    while (true) {
                        val state = loopState
                        var next: Int
                        when (state + 39) {
                            10 -> next = loopState % 63
                            105 -> while (true) {
                                loopState = loopState xor 0x1282
                            }
                            116 -> next = ((state * 36) xor 0x717) % 42
                            else -> continue
                        }
                        while (true) {
                            loopState = next
                            next = loopState % 63
                        }
                    }
                }
                -1
            }
        }
        // -1 marks no match, so only a positive drawable id is returned and anything else becomes
        // null.
        return if (iconResource > 0) iconResource else null
    }

    companion object {
        private lateinit var localeParamName: String

        private lateinit var rating15Code: String

        private lateinit var idParamName: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var rating18Code: String

        private lateinit var contextParamName: String

        private lateinit var ratingPgCode: String

        private lateinit var rating12Code: String

        private lateinit var upperCaseParamName: String

        /**
         * This is public and static, so any code can change it. Its starting value is what keeps
         * both loops in getRatingIconResource from running.
         */
        @JvmField
        var loopState: Int = 4298

        /**
         * Passing true runs the assignments twice, once through the nested false call and once
         * here. Passing false assigns each field once.
         */
        @JvmStatic
        fun initStrings(boolean: Boolean) {
            if (boolean) initStrings(false)
            localeParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating15Code = ESCountryContentAdvisoryProvider.decodeString("")
            idParamName = ESCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
            rating18Code = ESCountryContentAdvisoryProvider.decodeString("")
            contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
            ratingPgCode = ESCountryContentAdvisoryProvider.decodeString("")
            rating12Code = ESCountryContentAdvisoryProvider.decodeString("")
            upperCaseParamName = ESCountryContentAdvisoryProvider.decodeString("")
        }

        /**
         * This runs when the companion is first used, so guardValue and the codes are set before
         * getRatingIconResource can read a lateinit field.
         */
        init {
            ESCountryContentAdvisoryProvider.guardValue = 6338
            initStrings(false)
        }
    }
}
