/*
 * Picks the country-specific icon provider for an advisory board, creating each one on its first
 * request and reusing it afterwards from a shared cache. Both icon lookups go through getProvider,
 * which falls back to a default two-line provider when no board is given.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

import java.util.LinkedHashMap
import java.util.Locale

object ContentAdvisoryProvider {
    @JvmField
    var flowState = 7610
    @JvmField
    val providerCache = LinkedHashMap<AdvisoryBoard, CountryContentAdvisoryProvider>()
    @JvmField
    val defaultProvider = TwoLineContentAdvisoryProvider()

    /**
     * The when is an expression over the enum with no else branch, so a new AdvisoryBoard value
     * fails to compile until it gets a branch here. The let ignores getOrPut's result and reads
     * the map again, falling back to defaultProvider if the key is absent.
     */
    fun getProvider(board: AdvisoryBoard?) :CountryContentAdvisoryProvider =
        if(board == null) defaultProvider else providerCache.getOrPut(board) {
            when (board) {
                AdvisoryBoard.ES -> ESCountryContentAdvisoryProvider()
                AdvisoryBoard.KMRB -> KOCountryContentAdvisoryProvider()
                AdvisoryBoard.KFCB -> KenyaCountryContentAdvisoryProvider()
                AdvisoryBoard.NICAM -> NLCountryContentAdvisoryProvider()
                AdvisoryBoard.BRAZIL -> BRCountryContentAdvisoryProvider()
                AdvisoryBoard.BBFC -> UKCountryContentAdvisoryProvider()
                AdvisoryBoard.ZA -> ZACountryContentAdvisoryProvider()
                AdvisoryBoard.PEGI -> PEGIContentAdvisoryProvider()
                AdvisoryBoard.GRAC,
                AdvisoryBoard.GRAC_18,
                AdvisoryBoard.GRAC_19 -> GRACContentAdvisoryProvider()
                AdvisoryBoard.BR_PLAY -> BRPLAYContentAdvisoryProvider()
                AdvisoryBoard.ESRB -> ESRBContentAdvisoryProvider()
                AdvisoryBoard.IARC -> IARCContentAdvisoryProvider()
                AdvisoryBoard.USK -> USKContentAdvisoryProvider()
                AdvisoryBoard.ACB -> {
                    val provider = ACBContentAdvisoryProvider()
                    // Opaque-predicate branch: never taken while flowState keeps its initial value
                    if (flowState <= 7609) {
                        while (flowState + 273 != 53) {}
                        while (true) flowState = flowState * 25 % 23 * 61
                    }
                    provider
                }
                AdvisoryBoard.NZ -> NZCountryContentAdvisoryProvider()
            }
        }.let {
            providerCache.get(board) ?: defaultProvider
        }

    /**
     * Uppercasing with Locale.US keeps ids independent of the device locale, e.g. "violence"
     * becomes "VIOLENCE" even under a Turkish locale.
     */
    fun getAdvisoryIconResource(context :Context, board :AdvisoryBoard, iconId :String) =
        getProvider(board).getAdvisoryIconResource(context, iconId.uppercase(Locale.US))

    /**
     * The board comes from ratingDetails and may be null, in which case defaultProvider answers.
     */
    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails,
                              small :Boolean = false) =
        getProvider(ratingDetails.advisoryBoard).getRatingIconResource(context, ratingDetails, small)
}
