/*
 * Describes a game shown as similar to another, with a custom toString whose labels live in the
 * companion object Strings. loadStrings fills those labels from GameDetailPageData.decodeString,
 * and the companion's init block calls it before any label is read.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

/**
 * Only sharedMetadataUUID may be null. equals, hashCode, copy and componentN are still generated
 * from all six properties.
 */
data class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String,
    val artworkUrl: String,
    val unifiedEntityId: String,
    val sharedMetadataUUID: String?,
) {
    /**
     * Writes each label before its value, the reverse order of MoreGameDetailsData, and closes
     * with ')'. A null sharedMetadataUUID prints as "null", so the text then ends with
     * sharedMetadataUUIDLabel followed by "null)".
     */
    override fun toString(): String =
        StringBuilder(Strings.idLabel).append(id)
            .append(Strings.titleLabel).append(title)
            .append(Strings.genreLabel).append(genre)
            .append(Strings.artworkUrlLabel).append(artworkUrl)
            .append(Strings.unifiedEntityIdLabel).append(unifiedEntityId)
            .append(Strings.sharedMetadataUUIDLabel).append(sharedMetadataUUID)
            .append(')').toString()

    companion object Strings {
        private lateinit var idLabel: String
        private lateinit var titleLabel: String
        private lateinit var genreLabel: String
        private lateinit var artworkUrlLabel: String
        private lateinit var unifiedEntityIdLabel: String
        private lateinit var sharedMetadataUUIDLabel: String
        private lateinit var titleParamName: String
        private lateinit var genreParamName: String
        private lateinit var artworkUrlParamName: String
        private lateinit var unifiedEntityIdParamName: String

        init {
            // Assigns every lateinit field up front; reading an unassigned one would throw
            // UninitializedPropertyAccessException.
            loadStrings(false)
        }

        // Fills the toString labels; when repeat is set, it first runs once more.
        @JvmStatic
        fun loadStrings(repeat: Boolean) {
            // Recursion stops after one level because the inner call always passes false.
            if (repeat) {
                loadStrings(false)
            }
            unifiedEntityIdParamName = GameDetailPageData.decodeString("")
            titleLabel = GameDetailPageData.decodeString("")
            genreParamName = GameDetailPageData.decodeString("")
            artworkUrlLabel = GameDetailPageData.decodeString("")
            artworkUrlParamName = GameDetailPageData.decodeString("")
            titleParamName = GameDetailPageData.decodeString("")
            idLabel = GameDetailPageData.decodeString("")
            genreLabel = GameDetailPageData.decodeString("")
            unifiedEntityIdLabel = GameDetailPageData.decodeString("")
            sharedMetadataUUIDLabel = GameDetailPageData.decodeString("")
        }
    }
}
