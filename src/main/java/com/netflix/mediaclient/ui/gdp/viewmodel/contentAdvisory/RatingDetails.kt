package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** A rating as a board gives it; the board's provider maps its level, value or id to an icon. */
interface RatingDetails {
    val advisoryBoard: AdvisoryBoard?
    val ratingLevel: String?
    val ratingValue: String?
    val ratingId: String?
    val ratingDescription: String?
    val ratingShortDescription: String?
}
