/*
 * Supplies no icons: both lookups return null for every input, whatever the context, id, rating
 * details or size flag.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

class TwoLineContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getAdvisoryIconResource(
        context: Context,
        id: String,
    ): Int? = null

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ): Int? = null
}
