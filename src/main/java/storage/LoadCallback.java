package storage;

import storage.disk.CacheEntry;

/** Told the entries that a disk cache holds after it scanned its folder (null when there is none). */
public interface LoadCallback {
    void onEntriesLoaded(CacheEntry[] entries);
}
