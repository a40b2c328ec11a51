/*
 * Defines the two icon lookups every board provider answers, each returning a nullable Int.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

interface CountryContentAdvisoryProvider {
    fun getAdvisoryIconResource(context :Context, id :String) :Int?

    fun getRatingIconResource(context :Context, ratingDetails :RatingDetails, small :Boolean = false) :Int?
}
