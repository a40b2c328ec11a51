/*
 * Holds everything the game detail page shows for one game as an immutable value, and gives it a
 * custom text form. When the class loads, the companion object fills a set of private strings by
 * passing literals through decodeString. decodeString XORs them with a key table that it generates
 * on its first call and caches in decodeKeyTable. toString then interleaves those strings with the
 * property values, so it depends on the companion's init block having run, which happens before
 * any instance exists.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * Being a data class, equals, hashCode, copy and the componentN functions are generated from all
 * fifteen constructor properties; only toString is replaced below.
 */
data class GameDetailPageData(
    val portraitBillboardImageUrl: String,
    val landscapeBillboardImageUrl: String,
    val appIconImageUrl: String,
    val gameName: String,
    val synopsis: String,
    val supplementalMessage: String,
    val mediaList: List<String>,
    val relatedGames: List<SimilarGame>,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val moreGameDetails: MoreGameDetailsData,
    val packageName: String,
    val orientation : GameOrientation,
    val sharedUuid: String,
    val sharedMetadataUUID: String?
) {
    companion object {
        // Key table for decoding the encoded strings; built on first use
        @JvmField
        var decodeKeyTable: CharArray? = null
        /**
         * Every lateinit string here is assigned only inside initEncodedStrings, so reading one
         * before that call would throw UninitializedPropertyAccessException.
         */
        private lateinit var orientationLabel: String
        private lateinit var portraitBillboardImageUrlLabel: String
        private lateinit var landscapeBillboardImageUrlLabel: String
        private lateinit var appIconImageUrlLabel: String
        private lateinit var gameNameLabel: String
        private lateinit var synopsisLabel: String
        private lateinit var supplementalMessageLabel: String
        private lateinit var mediaListLabel: String
        private lateinit var relatedGamesLabel: String
        private lateinit var advisoryLabel: String
        private lateinit var certificationDescriptionLabel: String
        private lateinit var moreGameDetailsLabel: String
        private lateinit var packageNameLabel: String
        private lateinit var sharedUuidLabel: String
        private lateinit var supplementalMessageParamName: String
        private lateinit var gameNameParamName: String
        private lateinit var sharedUuidParamName: String
        private lateinit var orientationParamName: String
        private lateinit var synopsisParamName: String
        private lateinit var mediaListParamName: String
        private lateinit var packageNameParamName: String
        private lateinit var advisoryParamName: String
        private lateinit var relatedGamesParamName: String
        private lateinit var toStringPrefix: String
        private lateinit var moreGameDetailsParamName: String
        private lateinit var portraitBillboardImageUrlParamName: String
        private lateinit var landscapeBillboardImageUrlParamName: String
        private lateinit var appIconImageUrlParamName: String
        /**
         * Running at class initialisation means toString can never reach an unassigned lateinit
         * field.
         */
        init {
            initEncodedStrings(false)
        }

        // XORs each character with the key table entry at the same index
        @JvmStatic
        fun decodeString(str: String): String {
            // Reading the shared field once into a local lets the rest of the call use one table
            // even if decodeKeyTable is reassigned meanwhile; setting the field to null makes the
            // next call rebuild it.
            var keyTable = decodeKeyTable
            if (keyTable == null) {
                // The fixed length is a precondition on input: a string longer than 32767
                // characters makes keyTable[idx] throw ArrayIndexOutOfBoundsException.
                keyTable = CharArray(32767)
                decodeKeyTable = keyTable
                var decodeKeyIndex = 3
                for (keyItem in 0 until 32767) {
                    // Each entry is derived from the previous one and the current index, and the
                    // modulo keeps every entry in 0..62, so XOR with it changes at most the low
                    // six bits of a character.
                    decodeKeyIndex = (decodeKeyIndex + (decodeKeyIndex xor keyItem) + 74) % 63
                    keyTable[keyItem] = decodeKeyIndex.toChar()
                }
            }
            val decodedString = CharArray(str.length)
            val strChars = str.toCharArray()
            for (idx in str.indices) {
                // XOR is its own inverse, so passing the result back through decodeString with the
                // same table restores the original text.
                decodedString[idx] = (strChars[idx].code xor keyTable[idx].code).toChar()
            }
            return String(decodedString)
        }

        @JvmStatic
        fun initEncodedStrings(reinit: Boolean) {
            // With reinit true the nested call assigns every field, and then the assignments below
            // run again, so each string is decoded twice.
            if (reinit) {
                initEncodedStrings(false)
            }
            moreGameDetailsLabel = decodeString("")
            orientationParamName = decodeString("")
            gameNameParamName = decodeString("")
            packageNameLabel = decodeString("")
            sharedUuidLabel = decodeString("")
            supplementalMessageParamName = decodeString("")
            advisoryParamName = decodeString("")
            relatedGamesParamName = decodeString("")
            packageNameParamName = decodeString("")
            mediaListParamName = decodeString("")
            synopsisLabel = decodeString("")
            synopsisParamName = decodeString("")
            certificationDescriptionLabel = decodeString("")
            portraitBillboardImageUrlParamName = decodeString("")
            appIconImageUrlLabel = decodeString("")
            gameNameLabel = decodeString("")
            moreGameDetailsParamName = decodeString("")
            orientationLabel = decodeString("")
            appIconImageUrlParamName = decodeString("")
            supplementalMessageLabel = decodeString("")
            relatedGamesLabel = decodeString("")
            toStringPrefix = decodeString("")
            landscapeBillboardImageUrlLabel = decodeString("")
            sharedUuidParamName = decodeString("")
            landscapeBillboardImageUrlParamName = decodeString("")
            portraitBillboardImageUrlLabel = decodeString("")
            advisoryLabel = decodeString("")
            mediaListLabel = decodeString("")
        }
    }

    /**
     * Starts from the prefix, then appends each property value followed by the string stored under
     * that property's name. Lists and nested objects contribute their own toString. A null
     * certificationDescription or sharedMetadataUUID is appended as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder(toStringPrefix)
        sb.append(portraitBillboardImageUrl).append(portraitBillboardImageUrlLabel).append(landscapeBillboardImageUrl).append(landscapeBillboardImageUrlLabel).append(appIconImageUrl).append(appIconImageUrlLabel).append(gameName).append(gameNameLabel).append(synopsis).append(synopsisLabel).append(supplementalMessage).append(supplementalMessageLabel).append(mediaList).append(mediaListLabel).append(relatedGames).append(relatedGamesLabel).append(advisory).append(advisoryLabel).append(certificationDescription).append(certificationDescriptionLabel).append(moreGameDetails).append(moreGameDetailsLabel)
        // Continues the same sequence; sharedMetadataUUID is the only value with no companion
        // string after it, and the builder closes with a parenthesis instead.
        sb.append(packageName).append(packageNameLabel).append(orientation).append(orientationLabel).append(sharedUuid).append(sharedUuidLabel).append(sharedMetadataUUID).append(')')
        return sb.toString()
    }
}
