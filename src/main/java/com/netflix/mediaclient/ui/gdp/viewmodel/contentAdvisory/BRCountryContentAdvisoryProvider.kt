package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

public class BRCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
  public val board: AdvisoryBoard = AdvisoryBoard.BRAZIL

  override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

  override fun getRatingIconResource(
    context: Context,
    ratingDetails: RatingDetails,
    small: Boolean
  ): Int? {
    // Upper-casing with Locale.US keeps the fold independent of the device locale, so matching
    // ignores case. A null ratingValue stays null through ?. and reaches else. The blank literal
    // is tried first, so an empty value maps to the L drawable before any companion string is
    // checked.
    val iconRes = when (ratingDetails.ratingValue?.uppercase(Locale.US)) {
      "" -> R.drawable.ca_br_ratings_l
      rating10Value -> R.drawable.ca_br_ratings_10
      rating12Value -> R.drawable.ca_br_ratings_12
      rating14Value -> R.drawable.ca_br_ratings_14
      rating16Value -> R.drawable.ca_br_ratings_16
      rating18Value -> R.drawable.ca_br_ratings_18
      ratingAlValue -> R.drawable.ca_br_ratings_al
      ratingA10Value -> R.drawable.ca_br_ratings_a10
      ratingA12Value -> R.drawable.ca_br_ratings_a12
      ratingA14Value -> R.drawable.ca_br_ratings_a14
      ratingA16Value -> R.drawable.ca_br_ratings_a16
      ratingA18Value -> R.drawable.ca_br_ratings_a18
      else -> -1
    }

    // -1 is the miss marker; only a positive drawable id is returned.
    return if (iconRes > 0) iconRes else null
  }

  public companion object {
    private lateinit var rating10Value: String
    private lateinit var rating12Value: String
    private lateinit var rating14Value: String
    private lateinit var rating16Value: String
    private lateinit var rating18Value: String
    private lateinit var ratingA10Value: String
    private lateinit var ratingA12Value: String
    private lateinit var ratingA14Value: String
    private lateinit var ratingA16Value: String
    private lateinit var ratingA18Value: String
    private lateinit var ratingAlValue: String
    private lateinit var contextParamName: String
    private lateinit var upperCaseTag: String
    private lateinit var localeTag: String
    private lateinit var idParamName: String
    private lateinit var ratingDetailsParamName: String

    // Fills the lookup strings; a true flag runs the fill once more beforehand.
    @JvmStatic
    public fun initBrStrings(preStatic: Boolean) {
      if (preStatic) {
        initBrStrings(false)
      }
      contextParamName = ESCountryContentAdvisoryProvider.decodeString("")
      upperCaseTag = ESCountryContentAdvisoryProvider.decodeString("")
      rating14Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingAlValue = ESCountryContentAdvisoryProvider.decodeString("")
      localeTag = ESCountryContentAdvisoryProvider.decodeString("")
      ratingA14Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating16Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating10Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingDetailsParamName = ESCountryContentAdvisoryProvider.decodeString("")
      ratingA16Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingA10Value = ESCountryContentAdvisoryProvider.decodeString("")
      idParamName = ESCountryContentAdvisoryProvider.decodeString("")
      rating12Value = ESCountryContentAdvisoryProvider.decodeString("")
      rating18Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingA12Value = ESCountryContentAdvisoryProvider.decodeString("")
      ratingA18Value = ESCountryContentAdvisoryProvider.decodeString("")
    }

    init {
      // flowSeed on the ES provider is assigned before the first decodeString call here; unlike
      // the ACB provider, no flowState is set.
      ESCountryContentAdvisoryProvider.flowSeed = 6338
      initBrStrings(false)
    }
  }
}
