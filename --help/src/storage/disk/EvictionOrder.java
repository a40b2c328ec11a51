package storage.disk;

import java.util.Comparator;

/** The order in which {@link DiskCache} evicts entries: the least recently written first. */
final class EvictionOrder implements Comparator<Object> {
    final DiskCache cache;

    EvictionOrder(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((FileEntry) first).lastModified, ((FileEntry) second).lastModified);
    }
}
