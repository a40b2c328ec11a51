package cloud.telvonor

/** Receives the outcome of a slot delete. */
fun interface DeleteBlobListener {
    fun onResult(result: DeleteBlobResult)
}

/** Receives the slot ids of a listing. */
fun interface ListSlotsListener {
    fun onResult(result: ListSlotsResult)
}

/** Receives the outcome of a slot read. */
fun interface ReadBlobListener {
    fun onResult(result: ReadBlobResult)
}

/** Receives the outcome of a conflict resolution. */
fun interface ResolveConflictListener {
    fun onResult(result: ResolveConflictResult)
}

/** Receives the outcome of a slot write. */
fun interface WriteBlobListener {
    fun onResult(result: WriteBlobResult)
}

/** The syncer's names for the same listeners. */
typealias DeleteSlotListener = DeleteBlobListener
typealias ReadSlotListener = ReadBlobListener
typealias SaveSlotListener = WriteBlobListener
typealias ResultListener = DeleteBlobListener
