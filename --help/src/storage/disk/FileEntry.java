package storage.disk;

import java.io.File;

public final class FileEntry
    implements CacheEntry
{
    static String toStringPrefix;
    static String lastModifiedLabel;
    static String folderLabel;
    static String toStringSuffix;
    static String sizeLabel;
    public final String fileName;
    public final long lastModified;
    public final long size;
    public final String folder;

    static
    {
        DiskCache.guardValue = 8015;
        initStrings(false);
    }

    public FileEntry(File file, String folder)
    {
        fileName = file.getName();
        lastModified = file.lastModified();
        size = file.length();
        this.folder = folder;
    }

    public static void initStrings(boolean repeat){
        if (repeat){
            FileEntry.initStrings(false);
        }
        FileEntry.toStringPrefix = DiskCache.decode("");
        FileEntry.lastModifiedLabel = DiskCache.decode("");
        FileEntry.folderLabel = DiskCache.decode("");
        FileEntry.toStringSuffix = DiskCache.decode("");
        FileEntry.sizeLabel = DiskCache.decode("");
    }

    @Override
    public final String toString()
    {
        return toStringPrefix + fileName + lastModifiedLabel + lastModified + sizeLabel + size + folderLabel + folder + toStringSuffix;
    }
}
