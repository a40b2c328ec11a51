package storage;

import storage.disk.CacheEntry;

/** Receives the entries that a scan of the disk cache found, or null when its folder was missing. */
public interface LoadCallback {
    void onEntriesLoaded(CacheEntry[] entries);
}
