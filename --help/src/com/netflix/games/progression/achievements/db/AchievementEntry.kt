package com.netflix.games.progression.achievements.db

import app.achievements.query.AchievementCategory
import app.achievements.query.AchievementStatus2

/**
 * Achievement Entry
 *
 * An achievement record with its texts, times, category and status.
 */
data class AchievementEntry (
    val id: String,
    val key: String,
    val description: String?,
    val imageUrl: String?,
    val unlockedText: String?,
    val lockedText: String?,
    val tag: String?,
    val startTime: Long?,
    val endTime: Long?,
    val progress: Long?,
    val category: AchievementCategory,
    val label: String?,
    val value: Long,
    val status: AchievementStatus2,
    val rank: Int,
    val rewardCount: Int,
    val level: Int
) {
    // The names other files read the entry under: the profile, the achievement's name and its counts.
    val gameId get() = id
    val achievementId get() = key
    val achievementName get() = key
    val title get() = key
    val position get() = rank
    val target get() = value

    override fun toString(): String {
        val str = StringBuilder(toStringPrefix)
        str.append(id).append(keyLabel).append(key).append(descriptionLabel).append(description).append(imageUrlLabel)
            .append(imageUrl).append(unlockedTextLabel).append(unlockedText).append(lockedTextLabel).append(lockedText)
            .append(tagLabel).append(tag).append(startTimeLabel).append(startTime).append(endTimeLabel).append(endTime)
            .append(progressLabel).append(progress).append(categoryLabel).append(category).append(labelFieldLabel).append(label)
            .append(valueLabel).append(value).append(statusLabel).append(status).append(rankLabel).append(rank)
            .append(rewardCountLabel).append(rewardCount).append(levelLabel).append(level).append(')')
        return str.toString()
    }

    companion object {
        internal var descriptionLabel = ""
        internal var endTimeLabel = ""
        internal var progressLabel = ""
        internal var imageUrlLabel = ""
        internal var labelFieldLabel = ""
        internal var levelLabel = ""
        internal var statusParamMessage = ""
        internal var startTimeLabel = ""
        internal var categoryParamMessage = ""
        internal var rewardCountLabel = ""
        internal var keyLabel = ""
        internal var tagLabel = ""
        internal var rankLabel = ""
        internal var unlockedTextLabel = ""
        internal var categoryLabel = ""
        internal var lockedTextLabel = ""
        internal var toStringPrefix = ""
        internal var keyParamMessage = ""
        internal var statusLabel = ""
        internal var idParamMessage = ""
        internal var valueLabel = ""

        init {
            initStrings(false)
        }

        // Decodes the class's strings; with twice set, the decoding is done once more beforehand.
        @JvmStatic
        fun initStrings(twice: Boolean) {
            if (twice) {
                initStrings(false)
            }
            descriptionLabel = decodeString("")
            endTimeLabel = decodeString("")
            progressLabel = decodeString("")
            imageUrlLabel = decodeString("")
            labelFieldLabel = decodeString("")
            levelLabel = decodeString("")
            statusParamMessage = decodeString("")
            startTimeLabel = decodeString("")
            categoryParamMessage = decodeString("")
            rewardCountLabel = decodeString("")
            keyLabel = decodeString("")
            tagLabel = decodeString("")
            rankLabel = decodeString("")
            unlockedTextLabel = decodeString("")
            categoryLabel = decodeString("")
            lockedTextLabel = decodeString("")
            toStringPrefix = decodeString("")
            keyParamMessage = decodeString("")
            statusLabel = decodeString("")
            idParamMessage = decodeString("")
            valueLabel = decodeString("")
        }

        @JvmField
        var decodeSeed = 0

        @JvmField
        var decodeTable: CharArray? = null

        // XORs each character with a generated key table, built on first use.
        @JvmStatic
        fun decodeString(encryptedString: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(Short.MAX_VALUE.toInt())
                var nextNumber = 3
                for (i1 in decodeTable!!.indices) {
                    nextNumber = (nextNumber + (nextNumber xor i1) + 54) % 63
                    decodeTable!![i1] = nextNumber.toChar()
                }
            }

            val dit = decodeTable
            val res = CharArray(encryptedString.length)
            val buf = encryptedString.toCharArray()
            for (i2 in encryptedString.indices) {
                res[i2] = res[i2] + (buf[i2].code xor dit!![i2].code)
            }
            return String(res)
        }
    }
}
