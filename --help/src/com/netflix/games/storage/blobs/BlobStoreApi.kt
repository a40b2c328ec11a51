package com.netflix.games.storage.blobs

import com.netflix.games.Callback

/** Player blobs kept in the cloud: write, read, delete, list, resolve conflicts. */
interface BlobStoreApi {
    fun writePlayerBlob(id: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>)

    fun readPlayerBlob(id: String, callback: Callback<ReadPlayerBlobResult>)

    fun deletePlayerBlob(id: String, callback: Callback<DeletePlayerBlobResult>)

    fun getPlayerBlobs(callback: Callback<List<String>>)

    fun resolveConflict(id: String, resolution: ConflictResolution, callback: Callback<Unit>)
}
