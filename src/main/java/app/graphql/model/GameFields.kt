/*
 * Holds seven non-null values, a typename plus six parts such as details, summary and artwork, as
 * one value object. equals, hashCode and toString all walk the fields in constructor order, so two
 * instances match only when every part is equal. The companion decodes label strings once, during
 * class initialization. toString reads the prefix and separators, and initStrings can be rerun to
 * assign them again.
 */
package app.graphql.model

import app.adapters.ContentPage
import app.adapters.GameSummary
import app.adapters.IndexedData
import app.adapters.NodeFragmentData
import app.adapters.RankedEntry
import app.adapters.RankedItem

class GameFields (
    val typename: String,
    val details: ContentPage,
    val summary: GameSummary,
    val billboard: IndexedData,
    val trailer: RankedItem,
    val installationInfo: RankedEntry,
    val artwork: NodeFragmentData
) {
    /**
     * Output is the prefix, then each separator followed by its field, ending with a literal
     * closing parenthesis. installationSeparator comes before installationInfo and
     * artworkSeparator before artwork, following field order rather than the companion's
     * declaration order.
     */
    override fun toString(): String = toStringPrefix + "$typename" + detailsSeparator + "$details" + summarySeparator + "$summary" + billboardSeparator + "$billboard" + trailerSeparator + "$trailer" + installationSeparator + "$installationInfo" + artworkSeparator + "$artwork)"
    /**
     * Folds the fields with a multiplier of 31. If typename hashed to 1 and every other part to 0,
     * the result would be 31^6 = 887503681. With real hashes the Int arithmetic simply wraps on
     * overflow.
     */
    override fun hashCode(): Int {
        var hash = typename.hashCode()
        hash = 31 * hash + details.hashCode()
        hash = 31 * hash + summary.hashCode()
        hash = 31 * hash + billboard.hashCode()
        hash = 31 * hash + trailer.hashCode()
        hash = 31 * hash + installationInfo.hashCode()
        hash = 31 * hash + artwork.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameFields) return false
        if (typename != other.typename) return false
        if (details != other.details) return false
        if (summary != other.summary) return false
        if (billboard != other.billboard) return false
        if (trailer != other.trailer) return false
        if (installationInfo != other.installationInfo) return false
        if (artwork != other.artwork) return false
        return true
    }

    companion object {
        private lateinit var toStringPrefix: String
        private lateinit var detailsSeparator: String
        private lateinit var summarySeparator: String
        private lateinit var billboardSeparator: String
        private lateinit var trailerSeparator: String
        private lateinit var artworkSeparator: String
        private lateinit var installationSeparator: String
        private lateinit var typenameMessage: String
        private lateinit var detailsMessage: String
        private lateinit var summaryMessage: String
        private lateinit var billboardMessage: String
        private lateinit var trailerMessage: String
        private lateinit var artworkMessage: String
        private lateinit var installationMessage: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(resetIndex: Boolean) {
            if (resetIndex) {
                initStrings(false)
            }
            artworkMessage = StringDecoder.decodeString("")
            billboardMessage = StringDecoder.decodeString("")
            artworkSeparator = StringDecoder.decodeString("")
            installationMessage = StringDecoder.decodeString("")
            toStringPrefix = StringDecoder.decodeString("")
            billboardSeparator = StringDecoder.decodeString("")
            detailsMessage = StringDecoder.decodeString("")
            summarySeparator = StringDecoder.decodeString("")
            summaryMessage = StringDecoder.decodeString("")
            trailerMessage = StringDecoder.decodeString("")
            detailsSeparator = StringDecoder.decodeString("")
            typenameMessage = StringDecoder.decodeString("")
            trailerSeparator = StringDecoder.decodeString("")
            installationSeparator = StringDecoder.decodeString("")
        }
    }
}
