package storage.disk;

/** Receives what {@link DiskCache#get} read: no folder and no data when the key is not cached. */
public interface CacheCallback {
    void onLoaded(String key, String folder, byte[] data, long lastModified);
}
