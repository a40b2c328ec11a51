/*
 * Holds one title's content advisory and rating data as an immutable value that serves as both
 * RatingDetails and Advisory, so one object can feed the rating and advisory code. Equality comes
 * from the data class. hashCode is written out over the same seventeen properties, so equal
 * objects keep equal hashes. toString joins the values with label strings that the companion
 * assigns at class initialization through ESCountryContentAdvisoryProvider.decodeString, so the
 * labels are in place before any instance exists.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Every property except duration and delay is nullable, so a missing text, list, board or type is
 * accepted; duration and delay must always be supplied as Floats.
 */
data class ContentAdvisory(val i18nRating :String?,
                           val i18nAdvisories :String?,
                           val broadcastReleaseDate :String?,
                           val broadcastDistributorName :String?,
                           val icons :List<ContentAdvisoryIcon>?,
                           val certSystemConfirmationId :String?,
                           override val advisoryBoard: AdvisoryBoard?,
                           override val ratingLevel :String?,
                           override val ratingValue :String?,
                           override val ratingId :String?,
                           override val ratingDescription :String?,
                           override val ratingShortDescription :String?,
                           override val type :Advisory.Type?,
                           override val duration :Float,
                           override val delay :Float,
                           override val message :String?,
                           override val secondaryMessage :String?) :RatingDetails, Advisory {

    /**
     * Always throws NotImplementedError carrying notImplementedMessage, so no JsonObject can be
     * obtained from this type; jsonElem is never read.
     */
    override fun getData(jsonElem: JsonElement): JsonObject {
        throw NotImplementedError(notImplementedMessage)
    }

    /**
     * Folds each property into result with the multiply-by-31 step, counting a null as 0. Example:
     * with i18nRating hashing to h and i18nAdvisories null, the first two steps give h and then
     * 31*h; products wrap on Int overflow. Every constructor property must stay included so that
     * objects equal under the generated equals keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = i18nRating?.hashCode() ?: 0
        result = 31 * result + (i18nAdvisories?.hashCode() ?: 0)
        result = 31 * result + (broadcastReleaseDate?.hashCode() ?: 0)
        result = 31 * result + (broadcastDistributorName?.hashCode() ?: 0)
        result = 31 * result + (icons?.hashCode() ?: 0)
        result = 31 * result + (certSystemConfirmationId?.hashCode() ?: 0)
        // Opaque-predicate branch: never taken while hashState keeps its initial value
        if (advisoryBoard == null && hashState <= 8467) {
            while (true) {
                val state = hashState
                when (state + 182) {
                    32 -> while (true) hashState *= 27
                    173 -> while (true) hashState = hashState * 107 * 111
                    269 -> hashState = state + state
                }
            }
        }
        // The guarded block above writes only hashState, never result, so the fold goes on with
        // advisoryBoard either way.
        result = 31 * result + (advisoryBoard?.hashCode() ?: 0)
        result = 31 * result + (ratingLevel?.hashCode() ?: 0)
        result = 31 * result + (ratingValue?.hashCode() ?: 0)
        result = 31 * result + (ratingId?.hashCode() ?: 0)
        // Opaque-predicate branch: never taken while hashState keeps its initial value
        if (ratingDescription == null && hashState <= 8467) {
            while (true) {
                val state = hashState
                when (state + 286) {
                    87 -> hashState = state * 90 + state
                    274 -> {
                        hashState = state + state
                        break
                    }
                }
            }
        }
        result = 31 * result + (ratingDescription?.hashCode() ?: 0)
        result = 31 * result + (ratingShortDescription?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f give different
        // hashes.
        result = 31 * result + duration.hashCode()
        result = 31 * result + delay.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (secondaryMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Alternates the companion labels with property values in constructor order, starting at
     * toStringPrefix and closing with ')'. A null value is printed as the word null by
     * StringBuilder.append.
     */
    override fun toString(): String {
        return StringBuilder(toStringPrefix)
            .append(i18nRating)
            .append(i18nAdvisoriesLabel)
            .append(i18nAdvisories)
            .append(broadcastReleaseDateLabel)
            .append(broadcastReleaseDate)
            .append(broadcastDistributorNameLabel)
            .append(broadcastDistributorName)
            .append(iconsLabel)
            .append(icons)
            .append(certSystemConfirmationIdLabel)
            .append(certSystemConfirmationId)
            .append(advisoryBoardLabel)
            .append(advisoryBoard)
            .append(ratingLevelLabel)
            .append(ratingLevel)
            .append(ratingValueLabel)
            .append(ratingValue)
            .append(ratingIdLabel)
            .append(ratingId)
            .append(ratingDescriptionLabel)
            .append(ratingDescription)
            .append(ratingShortDescriptionLabel)
            .append(ratingShortDescription)
            .append(typeLabel)
            .append(type)
            .append(durationLabel)
            .append(duration)
            .append(delayLabel)
            .append(delay)
            .append(messageLabel)
            .append(message)
            .append(secondaryMessageLabel)
            .append(secondaryMessage)
            .append(')')
            .toString()
    }

    companion object {
        @JvmField
        var hashState :Int = 8468

        /**
         * Runs once when the class is initialized, before any instance exists; decodeState is
         * written before initStrings makes its decodeString calls.
         */
        init {
            ESCountryContentAdvisoryProvider.decodeState = 6338
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(force :Boolean) {
            if (force) initStrings(false)
            notImplementedMessage = ESCountryContentAdvisoryProvider.decodeString("")
            messageLabel = ESCountryContentAdvisoryProvider.decodeString("")
            ratingShortDescriptionLabel = ESCountryContentAdvisoryProvider.decodeString("")
            certSystemConfirmationIdLabel = ESCountryContentAdvisoryProvider.decodeString("")
            durationLabel = ESCountryContentAdvisoryProvider.decodeString("")
            i18nAdvisoriesLabel = ESCountryContentAdvisoryProvider.decodeString("")
            broadcastReleaseDateLabel = ESCountryContentAdvisoryProvider.decodeString("")
            ratingValueLabel = ESCountryContentAdvisoryProvider.decodeString("")
            ratingIdLabel = ESCountryContentAdvisoryProvider.decodeString("")
            delayLabel = ESCountryContentAdvisoryProvider.decodeString("")
            iconsLabel = ESCountryContentAdvisoryProvider.decodeString("")
            toStringPrefix = ESCountryContentAdvisoryProvider.decodeString("")
            ratingDescriptionLabel = ESCountryContentAdvisoryProvider.decodeString("")
            broadcastDistributorNameLabel = ESCountryContentAdvisoryProvider.decodeString("")
            typeLabel = ESCountryContentAdvisoryProvider.decodeString("")
            advisoryBoardLabel = ESCountryContentAdvisoryProvider.decodeString("")
            ratingLevelLabel = ESCountryContentAdvisoryProvider.decodeString("")
            secondaryMessageLabel = ESCountryContentAdvisoryProvider.decodeString("")
        }

        /**
         * Reading any of these lateinit labels before initStrings has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var advisoryBoardLabel :String

        lateinit var broadcastDistributorNameLabel :String

        lateinit var broadcastReleaseDateLabel :String

        lateinit var certSystemConfirmationIdLabel :String

        lateinit var delayLabel :String

        lateinit var durationLabel :String

        lateinit var i18nAdvisoriesLabel :String

        lateinit var iconsLabel :String

        lateinit var messageLabel :String

        /**
         * Read only by getData; toString reads all the other labels.
         */
        lateinit var notImplementedMessage :String

        lateinit var ratingDescriptionLabel :String

        lateinit var ratingIdLabel :String

        lateinit var ratingLevelLabel :String

        lateinit var ratingShortDescriptionLabel :String

        lateinit var ratingValueLabel :String

        lateinit var secondaryMessageLabel :String

        lateinit var toStringPrefix :String

        lateinit var typeLabel :String
    }
}
