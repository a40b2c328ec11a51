/*
 * Wraps a string-keyed map so that every read and write runs while holding one coroutine Mutex.
 * Concurrent coroutines can share it without interleaving updates, and a caller waiting for the
 * lock suspends rather than blocking its thread.
 */
package zenvadex.queue

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedMap {
    private val entries = mutableMapOf<String, Any>()
    private val mutex = Mutex()

    suspend fun put(key: String, value: Any) {
        mutex.withLock {
            entries.put(key, value)
        }
    }

    suspend fun get(key: String): Any? {
        return mutex.withLock {
            entries[key] }
    }

    suspend fun lookup(key: String): Any? {
        return mutex.withLock {
            entries[key] }
    }

    suspend fun remove(key: String): Any? {
        return mutex.withLock {
            entries.remove(key) }
    }

    suspend fun size(): Int {
        return mutex.withLock { entries.size }
    }

    /**
     * Copies the key set inside the lock, so the caller can iterate it later without racing
     * against put or remove.
     */
    suspend fun keys(): Set<String> {
        return mutex.withLock { entries.keys.toSet() }
    }

    /** A copy of what the map holds, for the syncer's error message. */
    suspend fun snapshot(): Map<String, Any> {
        return mutex.withLock { entries.toMap() }
    }
}
