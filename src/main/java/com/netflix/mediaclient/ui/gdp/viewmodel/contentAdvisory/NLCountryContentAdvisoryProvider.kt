/*
 * Maps advisory ids and rating values to NICAM drawable resources. Both lookups compare their
 * input with strings that the companion's loadStrings assigns when the class is first initialized.
 * A match returns its drawable. Anything unmatched falls to -1, which takeIf turns into null, so
 * callers get either a resource id or null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

internal class NLCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    /**
     * Always the NICAM board; the getter returns the same enum constant on every read.
     */
    val board: AdvisoryBoard
        get() = AdvisoryBoard.NICAM

    /**
     * Matches id exactly and case-sensitively against the six loaded advisory keys, trying
     * branches top to bottom so the first equal key wins.
     */
    override fun getAdvisoryIconResource(
        context: Context,
        id: String,
    ): Int? = when (id) {
        violenceId -> R.drawable.ca_nicam_advisory_violence
        fearId -> R.drawable.ca_nicam_advisory_fear
        sexId -> R.drawable.ca_nicam_advisory_sex
        discriminationId -> R.drawable.ca_nicam_advisory_descrimination
        drugsAlcoholId -> R.drawable.ca_nicam_advisory_drugs_and_alcohol_abuse
        courseLanguageId -> R.drawable.ca_nicam_advisory_course_language
        else -> -1
    }.takeIf { it > 0 }

    /**
     * ratingValue is upper-cased with Locale.US so the match does not follow the device locale's
     * case rules. A null ratingValue stays null, equals no loaded key, and so falls to -1 and then
     * null.
     */
    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean,
    ) = when (ratingDetails.ratingValue?.uppercase(Locale.US)) {
        ratingAlValue -> R.drawable.ca_nicam_rating_al
        "" -> R.drawable.ca_nicam_rating_6
        "" -> R.drawable.ca_nicam_rating_9
        rating12Value -> R.drawable.ca_nicam_rating_12
        rating14Value -> R.drawable.ca_nicam_rating_14
        rating16Value -> R.drawable.ca_nicam_rating_16
        rating18Value -> R.drawable.ca_nicam_rating_18
        else -> -1
    }.takeIf { it > 0 }

    companion object {
        private lateinit var ratingAlValue: String
        private lateinit var rating12Value: String
        private lateinit var rating14Value: String
        private lateinit var rating16Value: String
        private lateinit var rating18Value: String

        private lateinit var violenceId: String
        private lateinit var fearId: String
        private lateinit var sexId: String
        private lateinit var discriminationId: String
        private lateinit var drugsAlcoholId: String
        private lateinit var courseLanguageId: String

        /**
         * Assigns every lateinit key before either lookup can run, so neither method reads an
         * uninitialized property and throws UninitializedPropertyAccessException.
         */
        init {
            loadStrings()
        }

        private fun loadStrings() {
            ratingAlValue = ESCountryContentAdvisoryProvider.decodeString("")
            rating12Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating14Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating16Value = ESCountryContentAdvisoryProvider.decodeString("")
            rating18Value = ESCountryContentAdvisoryProvider.decodeString("")
            violenceId = ESCountryContentAdvisoryProvider.decodeString("")
            fearId = ESCountryContentAdvisoryProvider.decodeString("")
            sexId = ESCountryContentAdvisoryProvider.decodeString("")
            discriminationId = ESCountryContentAdvisoryProvider.decodeString("")
            drugsAlcoholId = ESCountryContentAdvisoryProvider.decodeString("")
            courseLanguageId = ESCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
