package storage.disk;

/** An entry that {@link DiskCache} holds. */
public interface CacheEntry {
}
