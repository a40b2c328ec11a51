package com.netflix.games.storage.blobs

/** Which copy wins a blob conflict. */
enum class ConflictResolution {
    KEEP_LOCAL,
    KEEP_REMOTE,
}
