/*
 * Picks an ACB rating drawable for a title: getRatingIconResource compares
 * ratingDetails.ratingLevel with the companion's rating strings and turns a miss into null. The
 * companion init fills those strings through initAcbStrings before any instance can use them.
 * Advisory icons are never supplied. The companion init also sets flowState to 7066; the PG and 18
 * branches check that it still holds that value and otherwise call trapFlowState, which does not
 * return.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

public class ACBContentAdvisoryProvider : CountryContentAdvisoryProvider {
  public val board: AdvisoryBoard = AdvisoryBoard.ACB

  override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

  override fun getRatingIconResource(
    context: Context,
    ratingDetails: RatingDetails,
    small: Boolean
  ): Int? {
    // Branches are tried top to bottom and the first equal string wins; a null ratingLevel matches
    // none and falls to -1.
    val iconRes = when (ratingDetails.ratingLevel) {
      ratingGValue -> R.drawable.ic_acb_g
      ratingPgValue -> {
        // 0x1b9a is 7066, so the xor is zero only while flowState keeps the value set in init.
        if ((flowState xor 0x1b9a) != 0) trapFlowState()
        R.drawable.ic_acb_pg
      }
      ratingMValue -> R.drawable.ic_acb_m
      rating18Value -> {
        if ((flowState xor 0x1b9a) != 0) trapFlowState()
        R.drawable.ic_acb_18
      }
      ratingMaValue -> R.drawable.ic_acb_ma
      else -> -1
    }

    // Non-positive ids, including the -1 miss marker, come back as null.
    return if (iconRes > 0) iconRes else null
  }

  // Never returns; only reached once flowState no longer holds its initial value.
  private fun trapFlowState(): Nothing {
    var state = flowState
    while (true) {
      state = flowState
      val next = state + 117
      // Each pass rereads flowState and adds 117. A flowState of -58 gives 59 and moves on to the
      // endless second loop. A flowState of -5 gives 112 and is remixed, for example -5 % 87 * 49
      // + -5 = -250, then multiplied by 28 to give -7000. A flowState of 129 gives 246 and is only
      // multiplied by 28. Any other value loops again unchanged.
      if (next == 59) {
        break
      }
      if (next != 112) {
        if (next != 246) {
          continue
        }
      } else {
        flowState = state % 87 * 49 + state
      }
      flowState *= 28
    }
    while (true) {
      flowState = (flowState + state) xor 0x13b3
    }
  }

  public companion object {
    private lateinit var rating18Value: String
    private lateinit var ratingGValue: String
    private lateinit var ratingMValue: String
    private lateinit var ratingMaValue: String
    private lateinit var ratingPgValue: String
    private lateinit var contextParamName: String
    private lateinit var idParamName: String
    private lateinit var ratingDetailsParamName: String

    @JvmField
    public var flowState: Int = 0

    // Fills the lookup strings; a true flag runs the fill once more beforehand.
    @JvmStatic
    public fun initAcbStrings(preStatic: Boolean) {
      if (preStatic) {
        initAcbStrings(false)
      }
      idParamName = ESCountryContentAdvisoryProvider.decodeString("")
      ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
      rating18Value = ESCountryContentAdvisoryProvider.decodeString("")
      contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
      ratingGValue = ESCountryContentAdvisoryProvider.decodeString("")
      ratingPgValue = ESCountryContentAdvisoryProvider.decodeString("")
      ratingMaValue = ESCountryContentAdvisoryProvider.decodeString("")
      ratingMValue = ESCountryContentAdvisoryProvider.decodeString("")
    }

    init {
      ESCountryContentAdvisoryProvider.flowSeed = 6338
      flowState = 7066
      initAcbStrings(false)
    }
  }
}
