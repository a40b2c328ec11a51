/*
 * Holds the extra detail fields for a game page and renders them as text through a custom
 * toString. The companion object Strings keeps the label text in lateinit fields, which
 * loadStrings fills from GameDetailPageData.decodeString. The companion's init block runs that
 * fill when the companion is first set up, so toString can read the labels afterwards. Every
 * instance reads the same shared labels, so a later loadStrings call changes what all instances
 * print.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Only minNumberOfPlayers and advisory are non-null; every other property may be null. Because
 * toString is overridden, the data class still generates equals, hashCode, copy and componentN
 * from all sixteen parameters, but not its own toString.
 */
data class MoreGameDetailsData(
    val genre: String?,
    val certification: String?,
    val certificationDescriptions: List<String>?,
    val certificationContentDescription: String?,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val modes: List<String>?,
    val maxNumberOfPlayers: Int?,
    val minNumberOfPlayers: Int,
    val connectivityRequirements: String?,
    val compatibilityRequirements: String?,
    val allLanguages: List<String>?,
    val controllerSupport: Boolean?,
    val developer: String?,
    val version: String?,
    val releaseYear: Int?
) {
    override fun toString(): String {
        // Starts with toStringPrefix, then writes each value before its label, so each label sits
        // between its own value and the next one. A null field prints as "null", and lists print
        // through their own toString, such as [a, b]. advisory prints through ContentAdvisory's
        // toString, and releaseYear has no label but is closed by ')'. Example: genre "Puzzle" and
        // releaseYear null give the prefix, "Puzzle", genreLabel, and so on, ending in "null)".
        val b = StringBuilder(Strings.toStringPrefix)
            .append(genre).append(Strings.genreLabel)
            .append(certification).append(Strings.certificationLabel)
            .append(certificationDescriptions).append(Strings.certificationDescriptionsLabel)
            .append(certificationContentDescription).append(Strings.certificationContentDescriptionLabel)
            .append(advisory).append(Strings.advisoryLabel)
            .append(certificationDescription).append(Strings.certificationDescriptionLabel)
            .append(modes).append(Strings.modesLabel)
            .append(maxNumberOfPlayers).append(Strings.maxNumberOfPlayersLabel)
            .append(minNumberOfPlayers).append(Strings.minNumberOfPlayersLabel)
            .append(connectivityRequirements).append(Strings.connectivityRequirementsLabel)
            .append(compatibilityRequirements).append(Strings.compatibilityRequirementsLabel)
            .append(allLanguages).append(Strings.allLanguagesLabel)
            .append(controllerSupport).append(Strings.controllerSupportLabel)
            .append(developer).append(Strings.developerLabel)
            .append(version).append(Strings.versionLabel)
            .append(releaseYear).append(')')
        return b.toString()
    }

    companion object Strings {
        /**
         * These are private lateinit fields, so reading one before loadStrings has set it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var toStringPrefix: String
        private lateinit var genreLabel: String
        private lateinit var certificationLabel: String
        private lateinit var certificationDescriptionsLabel: String
        private lateinit var certificationContentDescriptionLabel: String
        private lateinit var advisoryLabel: String
        private lateinit var certificationDescriptionLabel: String
        private lateinit var modesLabel: String
        private lateinit var maxNumberOfPlayersLabel: String
        private lateinit var minNumberOfPlayersLabel: String
        private lateinit var connectivityRequirementsLabel: String
        private lateinit var compatibilityRequirementsLabel: String
        private lateinit var allLanguagesLabel: String
        private lateinit var controllerSupportLabel: String
        private lateinit var developerLabel: String
        private lateinit var versionLabel: String
        private lateinit var advisoryParamName: String

        init {
            // Runs when the companion is initialized, so every label is assigned before any
            // toString call can read it.
            loadStrings(false)
        }

        // Fills the toString labels; when repeat is set, it first runs once more.
        @JvmStatic
        fun loadStrings(repeat: Boolean) {
            // A true argument adds only one extra pass, because the inner call passes false. Every
            // field is then assigned twice and keeps the value from the second pass.
            if (repeat) {
                loadStrings(false)
            }
            // Each field is assigned independently, so the order of these assignments does not
            // affect the result. @JvmStatic lets Java code call this as a static method on
            // MoreGameDetailsData.
            certificationDescriptionsLabel = GameDetailPageData.decodeString("")
            advisoryParamName = GameDetailPageData.decodeString("")
            certificationLabel = GameDetailPageData.decodeString("")
            toStringPrefix = GameDetailPageData.decodeString("")
            certificationDescriptionLabel = GameDetailPageData.decodeString("")
            maxNumberOfPlayersLabel = GameDetailPageData.decodeString("")
            versionLabel = GameDetailPageData.decodeString("")
            developerLabel = GameDetailPageData.decodeString("")
            compatibilityRequirementsLabel = GameDetailPageData.decodeString("")
            advisoryLabel = GameDetailPageData.decodeString("")
            certificationContentDescriptionLabel = GameDetailPageData.decodeString("")
            controllerSupportLabel = GameDetailPageData.decodeString("")
            minNumberOfPlayersLabel = GameDetailPageData.decodeString("")
            genreLabel = GameDetailPageData.decodeString("")
            modesLabel = GameDetailPageData.decodeString("")
            allLanguagesLabel = GameDetailPageData.decodeString("")
            connectivityRequirementsLabel = GameDetailPageData.decodeString("")
        }
    }
}
