package com.netflix.games.errors

/**
 * Contains the error codes returned in case of a failure when using the different Netflix Games
 * APIs.
 */
public object ErrorCodes {

    /**
     * Lazily generated key table used by [decode].
     */
    @JvmField
    public var decodeTable: CharArray? = null

    /**
     * Error codes returned by the stats APIs.
     */
    public object Stats {
        /**
         * The stat name doesn't exist.
         */
        public const val STAT_NAME_NOT_FOUND: Int = -3001

        /**
         * The stat value doesn't exist.
         */
        public const val STAT_VALUE_NOT_FOUND: Int = -3002

        /**
         * The stat is archived.
         */
        public const val STAT_ARCHIVED: Int = -3003
    }

    /**
     * Error codes returned by the achievements APIs.
     */
    public object Achievements {
        /**
         * The achievement doesn't exist.
         */
        public const val ACHIEVEMENT_NOT_FOUND: Int = -5001

        /**
         * The achievement is in archived state.
         */
        public const val ACHIEVEMENT_ARCHIVED: Int = -5002
    }

    /**
     * Error codes returned by the leaderboards APIs.
     */
    public object Leaderboards {
        /**
         * The leaderboard name doesn't exist.
         */
        public const val LEADERBOARD_NOT_FOUND: Int = -4001

        /**
         * The leaderboard name is invalid.
         */
        public const val LEADERBOARD_NAME_INVALID: Int = -4002

        /**
         * The leaderboard doesn't have an entry for the current player.
         */
        public const val LEADERBOARD_PLAYER_ENTRY_NOT_FOUND: Int = -4003

        /**
         * The leaderboard associated with the given name is not a recurring leaderboard.
         */
        public const val LEADERBOARD_NON_RECURRING: Int = -4004

        /**
         * The leaderboard version was not found.
         */
        public const val LEADERBOARD_VERSION_NOT_FOUND: Int = -4005
    }

    /**
     * Error codes returned by the profiles APIs.
     */
    public object Profiles {
        /**
         * The profile request limit was exceeded.
         */
        public const val PROFILE_REQUEST_LIMIT_EXCEEDED: Int = -2001

        /**
         * The profile was not found.
         */
        public const val PROFILE_NOT_FOUND: Int = -2002

        /**
         * The profile is unavailable.
         */
        public const val PROFILE_UNAVAILABLE: Int = -2003

        /**
         * The preferred language of the current player is invalid.
         */
        public const val PREFERRED_LANGUAGE_INVALID: Int = -2004
    }

    /**
     * Error codes returned by the blob store APIs.
     */
    public object BlobStore {
        /**
         * The blob name was not found.
         */
        public const val BLOB_NAME_NOT_FOUND: Int = -1001

        /**
         * Blob store limit exceeded.
         */
        public const val BLOB_LIMIT_EXCEEDED: Int = -1002

        /**
         * Blob data size limit exceeded.
         */
        public const val BLOB_SIZE_LIMIT_EXCEEDED: Int = -1003

        /**
         * Blob name is invalid.
         */
        public const val BLOB_NAME_INVALID: Int = -1004
    }

    /**
     * Common error codes that apply to multiple APIs.
     */
    public object Common {
        /**
         * Internal error.
         */
        public const val INTERNAL: Int = -1

        /**
         * The Netflix Games Platform is not initialized.
         */
        public const val PLATFORM_NOT_INITIALIZED: Int = -2

        /**
         * The player is not selected.
         */
        public const val PLAYER_NOT_SELECTED: Int = -3

        /**
         * The request was aborted because the player switched during the process.
         */
        public const val INTERRUPTED_BY_PLAYER_SWITCH: Int = -4

        /**
         * A disk access error.
         */
        public const val DISK_ACCESS: Int = -5

        /**
         * The request timed out.
         */
        public const val TIMEOUT: Int = -6

        /**
         * A network error.
         */
        public const val NETWORK: Int = -7

        /**
         * The service is unavailable.
         */
        public const val SERVICE_UNAVAILABLE: Int = -8

        /**
         * The operation is not supported.
         */
        public const val NOT_SUPPORTED: Int = -9
    }

    /**
     * Get a string representing a predefined constant for the given [errorCode], or the code
     * itself if it is unknown.
     */
    public fun getErrorString(errorCode: Int): String = when (errorCode) {
        Common.INTERNAL -> decode("")
        Common.PLATFORM_NOT_INITIALIZED -> decode("")
        Common.PLAYER_NOT_SELECTED -> decode("")
        Common.INTERRUPTED_BY_PLAYER_SWITCH -> decode("")
        Common.DISK_ACCESS -> decode("")
        Common.TIMEOUT -> decode("")
        Common.NETWORK -> decode("")
        Common.SERVICE_UNAVAILABLE -> decode("")
        Common.NOT_SUPPORTED -> decode("")
        Stats.STAT_NAME_NOT_FOUND -> decode("")
        Stats.STAT_VALUE_NOT_FOUND -> decode("")
        Stats.STAT_ARCHIVED -> decode("")
        Achievements.ACHIEVEMENT_NOT_FOUND -> decode("")
        Achievements.ACHIEVEMENT_ARCHIVED -> decode("")
        Leaderboards.LEADERBOARD_NOT_FOUND -> decode("")
        Leaderboards.LEADERBOARD_NAME_INVALID -> decode("")
        Leaderboards.LEADERBOARD_PLAYER_ENTRY_NOT_FOUND -> decode("")
        Leaderboards.LEADERBOARD_NON_RECURRING -> decode("")
        Leaderboards.LEADERBOARD_VERSION_NOT_FOUND -> decode("")
        Profiles.PROFILE_REQUEST_LIMIT_EXCEEDED -> decode("")
        Profiles.PROFILE_NOT_FOUND -> decode("")
        Profiles.PROFILE_UNAVAILABLE -> decode("")
        Profiles.PREFERRED_LANGUAGE_INVALID -> decode("")
        BlobStore.BLOB_NAME_NOT_FOUND -> decode("")
        BlobStore.BLOB_LIMIT_EXCEEDED -> decode("")
        BlobStore.BLOB_SIZE_LIMIT_EXCEEDED -> decode("")
        BlobStore.BLOB_NAME_INVALID -> decode("")
        else -> errorCode.toString()
    }

    /**
     * Decodes [s] by XOR-ing each character with a generated key table.
     */
    @JvmStatic
    public fun decode(s: String): String {
        var table = decodeTable
        if (table == null) {
            table = CharArray(32767)
            var key = 3
            for (i in 0 until 32767) {
                key = (key + (key xor i) + 16) % 63
                table[i] = key.toChar()
            }
            decodeTable = table
        }
        val result = CharArray(s.length)
        val chars = s.toCharArray()
        for (i in s.indices) {
            result[i] = (chars[i].code xor table[i].code).toChar()
        }
        return String(result)
    }
}
