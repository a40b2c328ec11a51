package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

public class BRPLAYContentAdvisoryProvider : CountryContentAdvisoryProvider {
  public val board: AdvisoryBoard = AdvisoryBoard.BR_PLAY

  override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

  override fun getRatingIconResource(
    context: Context,
    ratingDetails: RatingDetails,
    small: Boolean
  ): Int? {
    // Unlike the BR provider, the level is compared exactly, with no case folding and no
    // blank-string branch; a null level matches nothing and becomes -1.
    val iconRes = when (ratingDetails.ratingLevel) {
      ratingLValue -> R.drawable.ca_br_ratings_l
      rating10Value -> R.drawable.ca_br_ratings_10
      rating12Value -> R.drawable.ca_br_ratings_12
      rating14Value -> R.drawable.ca_br_ratings_14
      rating16Value -> R.drawable.ca_br_ratings_16
      rating18Value -> R.drawable.ca_br_ratings_18
      else -> -1
    }

    // Only a positive drawable id is returned; the -1 miss marker turns into null.
    return if (iconRes > 0) iconRes else null
  }

  public companion object {
    private lateinit var rating10Value: String
    private lateinit var rating12Value: String
    private lateinit var rating14Value: String
    private lateinit var rating16Value: String
    private lateinit var rating18Value: String
    private lateinit var ratingLValue: String
    private lateinit var contextParamName: String
    private lateinit var idParamName: String
    private lateinit var ratingDetailsParamName: String

    // Fills the lookup strings; a true flag runs the fill once more beforehand.
    @JvmStatic
    public fun initBrPlayStrings(preStatic: Boolean) {
      if (preStatic) {
        initBrPlayStrings(false)
      }
      contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
      rating18Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
      ratingLValue = ESCountryContentAdvisoryProvider.decodeString("")
      rating10Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating14Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating12Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating16Value = ESCountryContentAdvisoryProvider.decodeString("")
      idParamName = ESCountryContentAdvisoryProvider.decodeString("")
    }

    init {
      // Each provider shown here assigns this same seed, so whichever companion initializes first,
      // flowSeed ends up at 6338.
      ESCountryContentAdvisoryProvider.flowSeed = 6338
      initBrPlayStrings(false)
    }
  }
}
