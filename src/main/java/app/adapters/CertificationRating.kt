/*
 * Holds one certification rating record of nine nullable fields and gives it value semantics.
 * equals compares every field in declaration order, and hashCode folds the same nine fields with a
 * multiplier of 31. toString places label strings from the companion between the field values.
 * initLabels fills those labels when the companion is first initialised, so toString uses whatever
 * initLabels last stored.
 */
package app.adapters

import util.StringFormatter

class CertificationRating(
        val certificationValue: String?,
        val certificationRatingId: Int?,
        val boardId: Int?,
        val boardName: String?,
        val i18nRating: String?,
        val maturityLevel: Int?,
        val reasons: List<CertificationReason?>?,
        val maturityDescription: String?,
        val shortDescription: String?) {

    /**
     * Appends each field value after its label, then passes the last field to
     * StringFormatter.appendAndClose with ')' as the closing character. StringBuilder.append
     * writes a null field as the text "null".
     */
    override fun toString(): String {
        val buffer = StringBuilder(labelOpen)
        buffer.append(certificationValue)
        buffer.append(labelRatingIdSuffix)
        buffer.append(certificationRatingId)
        buffer.append(labelBoardIdSuffix)
        buffer.append(boardId)
        buffer.append(labelMaturityDescription)
        buffer.append(boardName)
        buffer.append(labelCertificationValue)
        buffer.append(i18nRating)
        buffer.append(labelBoardName)
        buffer.append(maturityLevel)
        buffer.append(labelMaturityLevel)
        buffer.append(reasons)
        buffer.append(labelReasons)
        buffer.append(maturityDescription)
        buffer.append(labelShortDescription)
        return StringFormatter.appendAndClose(buffer, shortDescription, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificationRating) return false
        if (certificationValue != other.certificationValue) return false
        if (certificationRatingId != other.certificationRatingId) return false
        if (boardId != other.boardId) return false
        if (boardName != other.boardName) return false
        if (i18nRating != other.i18nRating) return false
        if (maturityLevel != other.maturityLevel) return false
        // The reasons lists are compared with List equality, so two ratings whose reasons hold
        // equal elements in the same order match even when the lists are different instances.
        if (reasons != other.reasons) return false
        if (maturityDescription != other.maturityDescription) return false
        if (shortDescription != other.shortDescription) return false
        return true
    }

    /**
     * A nullable value hashes to 0 when null, so a rating with every field null hashes to 0.
     * Example: if only boardId is 1, the result is 0, then 0, then 1 at the third step, then
     * multiplied by 31 six more times to reach 887503681. Because this uses the same fields as
     * equals, equal ratings always share a hash.
     */
    override fun hashCode(): Int {
        var result = certificationValue.hashCode()
        result = 31 * result + certificationRatingId.hashCode()
        result = 31 * result + boardId.hashCode()
        result = 31 * result + boardName.hashCode()
        result = 31 * result + i18nRating.hashCode()
        result = 31 * result + maturityLevel.hashCode()
        result = 31 * result + reasons.hashCode()
        result = 31 * result + maturityDescription.hashCode()
        result = 31 * result + shortDescription.hashCode()
        return result
    }

    companion object {
        private var labelOpen = ""
        private var labelCertificationValue = ""
        private var labelRatingIdSuffix = ""
        private var labelBoardIdSuffix = ""
        private var labelMaturityDescription = ""
        private var labelBoardName = ""
        private var labelMaturityLevel = ""
        private var labelReasons = ""
        private var labelShortDescription = ""

        init {
            initLabels()
        }

        /**
         * Reassigns all nine labels. With relaunch true it first runs itself once with the default
         * false, so the labels are assigned twice.
         */
        fun initLabels(relaunch: Boolean = false) {
            if (relaunch) initLabels()
            labelCertificationValue = LeaderboardItem.decodeString("")
            labelRatingIdSuffix = LeaderboardItem.decodeString("")
            labelBoardName = LeaderboardItem.decodeString("")
            labelBoardIdSuffix = LeaderboardItem.decodeString("")
            labelMaturityLevel = LeaderboardItem.decodeString("")
            labelReasons = LeaderboardItem.decodeString("")
            labelOpen = LeaderboardItem.decodeString("")
            labelShortDescription = LeaderboardItem.decodeString("")
            labelMaturityDescription = LeaderboardItem.decodeString("")
        }
    }
}
