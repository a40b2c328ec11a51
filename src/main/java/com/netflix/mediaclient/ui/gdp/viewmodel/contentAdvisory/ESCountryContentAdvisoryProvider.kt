/*
 * Maps an ES-board rating level on RatingDetails to a drawable resource ID, returning null when
 * the level is absent or unmatched, and never supplies advisory icons. The companion holds the
 * level strings, which initStrings fills once at class setup by calling decode. decode XORs each
 * character with a key table that it builds on first use. decode and flowState are shared with the
 * other providers in this package, which reset flowState to 6338 and call decode for their own
 * strings.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ESCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    /**
     * The level is matched on its hashCode first and then confirmed with ==, because distinct
     * strings can share a hash. A hash hit with a different string falls to -1, and so does a null
     * level.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val ratingLevel = ratingDetails.ratingLevel
        val resourceId = if (ratingLevel == null) {
            -1
        } else {
            when (ratingLevel.hashCode()) {
                1634 -> if (ratingLevel == rating0Level) R.drawable.ca_es_ratings_0 else -1
                1661 -> if (ratingLevel == rating7Level) R.drawable.ca_es_ratings_7 else -1
                1784 -> if (ratingLevel == rating12Level) R.drawable.ca_es_ratings_12 else -1
                48656 -> if (ratingLevel == rating16Level) R.drawable.ca_es_ratings_16 else -1
                1507423 -> if (ratingLevel == rating18Level) {
                    // Only entered once flowState has left its initial value
                    if ((flowState xor 0x18c2) != 0) {
                        while (true) {
                            val state = flowState
                            when (state + 117) {
                                70 -> flowState = (flowState + state + state) xor 0x615
                                133 -> {
                                    flowState = state % 40 + state
                                    flowState = (flowState + state + state) xor 0x615
                                }
                                161 -> {
                                    flowState = state shr 44
                                    flowState = (flowState + state + state) xor 0x615
                                }
                                209 -> {}
                                else -> continue
                            }
                            flowState = ((flowState xor 0xa63) + state) % 1
                        }
                    }
                    R.drawable.ca_es_ratings_18
                } else {
                    -1
                }
                else -> -1
            }
        }
        // -1 is the no-match sentinel. Only a positive ID is returned, so every miss, including a
        // null level, becomes null.
        return if (resourceId > 0) resourceId else null
    }

    val board: AdvisoryBoard = AdvisoryBoard.ES

    companion object {
        /**
         * Read by the rating-18 guard here and by the guard inside decode. The other providers
         * reset it to 6338 in their companion init.
         */
        @JvmField
        var flowState: Int = 6338

        // the seed's other names in the package
        var decodeState: Int get() = flowState; set(v) { flowState = v }
        /**
         * flowSeed and guardValue, like decodeState, keep no value of their own: each getter and
         * setter goes straight to flowState, so a write through any of them changes both guards.
         */
        var flowSeed: Int get() = flowState; set(v) { flowState = v }
        var guardValue: Int get() = flowState; set(v) { flowState = v }

        // Key table for decode, built on first use
        @JvmField
        var keyTable: CharArray? = null

        /**
         * These level strings are compared against ratingDetails.ratingLevel. They are lateinit,
         * so reading one before initStrings has run throws UninitializedPropertyAccessException.
         */
        private lateinit var rating7Level: String

        private lateinit var rating18Level: String

        private lateinit var idParamName: String

        private lateinit var rating12Level: String

        private lateinit var ratingDetailsParamName: String

        private lateinit var rating16Level: String

        private lateinit var contextParamName: String

        private lateinit var rating0Level: String

        /**
         * Runs when the companion is set up, so the level fields are assigned before any provider
         * method reads them.
         */
        init {
            initStrings(false)
        }

        // Decodes a string by XOR with a generated key table
        @JvmStatic
        fun decode(s: String): String {
            // The table is built on the first call only. Every later decode reuses it, including
            // calls from the other providers.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var value = 3
                var index = 0
                while (index < 32767) {
                    // Starting from 3, index 0 gives (3 + (3 xor 0) + 9) % 63 = 15. Every entry
                    // stays in the range 0..62.
                    value = (value + (value xor index) + 9) % 63
                    keyTable!![index] = value.toChar()
                    index++
                    if (flowState <= 6337) {
                        var state: Int
                        do {
                            state = flowState
                        } while (state + 39 != 90)
                        while (true) {
                            flowState = (flowState + state) * 43 + state
                        }
                    }
                }
            }
            val result = CharArray(s.length)
            val chars = s.toCharArray()
            // Character i is XORed with table entry i. result starts as zero chars, so adding the
            // XOR sets the code directly. Inputs longer than 32767 chars run past the table and
            // throw.
            for (i in 0 until s.length) {
                result[i] = result[i] + (chars[i].code xor keyTable!![i].code)
            }
            return String(result)
        }

        @JvmStatic
        fun decodeString(s: String): String = decode(s)

        @JvmStatic
        fun initStrings(reinit: Boolean) {
            // With reinit true the assignments run twice: once in the nested call, then again
            // here.
            if (reinit) {
                initStrings(false)
            }
            rating7Level = decode("")
            rating18Level = decode("")
            idParamName = decode("")
            rating12Level = decode("")
            ratingDetailsParamName = decode("")
            rating16Level = decode("")
            contextParamName = decode("")
            rating0Level = decode("")
        }
    }
}
