/*
 * Keeps a size-bounded byte cache on disk: each entry is one file, either directly under the root
 * directory or under a subdirectory named by the hex bytes of its folder string. An in-memory map
 * from file name to FileEntry records each entry, and totalSize holds the sum of their sizes.
 * scanDirectory rebuilds the map from files already on disk. write evicts entries in EvictionOrder
 * sequence when new data would exceed the limit or the free space, then stores it. get reads a
 * body back through HeaderInputStream into a callback, and remove deletes one entry. get, remove
 * and write are synchronized on the cache; scanDirectory and fileFor are not.
 */
package storage.disk;

import android.os.Looper;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.HashUtils;
import com.netflix.mediaclient.util.HtmlFormatter;
import com.netflix.mediaclient.util.StorageUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class DiskCache
{
    public static int guardValue = 8015;
    /**
     * Filled on the first decode call and reused by every later call from this class and from
     * FileEntry.
     */
    public static char[] xorKeys;
    /**
     * Log texts below are all assigned by initStrings while the class initializes.
     */
    static String durationLabel;
    static String dateFormatPattern;
    static String getFoundMessage;
    static String getMissMessage;
    static String getErrorPrefix;
    static String spaceCheckMessage;
    static String freedLabel;
    static String remainingLabel;
    static String evictStartMessage;
    static String lowSpaceMessage;
    static String evictDeleteFailedPrefix;
    static String removeMissMessage;
    static String mainThreadMessage;
    static String evictedPrefix;
    static String noEvictionMessage;
    static String evictionNeededMessage;
    static String writeErrorMessage;
    static String keySeparator;
    static String mkdirErrorMessage;
    static String notDirectoryMessage;
    static String removeFoundPrefix;
    static String writeDeleteFailedPrefix;
    static String removeLogPrefix;
    static String removeLogFormat;
    static String getPrefix;
    static String writeLogFormat;
    static String logTag;
    static String readFullyPrefix;
    static String readFullyMiddle;
    static String readFullySuffix;
    static String subdirPrefix;
    static String subdirSizeLabel;
    static String fileInfoPrefix;
    static String lastModifiedLabel;
    static String folderLabel;
    static String parentLabel;
    static String sizeLabel;
    static String subdirSizeSuffix;

    static
    {
        // Runs once at class initialization, so every log text is set before any method can log.
        initStrings(false);
    }

    /**
     * Largest data length seen by write; it only grows and no limit in this class reads it.
     */
    public int maxEntrySize;
    /**
     * Running sum of entry sizes; remove and eviction skip a subtraction that would take it below
     * zero.
     */
    public long totalSize;

    /**
     * Byte limit for totalSize, set to 0x500000 = 5,242,880 bytes (5 MiB) by the constructor.
     */
    public final int maxSize;
    public final File directory;
    /**
     * Keys are bare file names, so files with the same name in different folders share one slot.
     */
    public final HashMap entries;

    /**
     * With an empty folder the file sits in the root; otherwise it goes in a subdirectory created
     * on demand. If creating it throws, or the path exists but is not a directory, the root is
     * used instead. The result is not null on any path.
     */
    public final File fileFor(String folder, String name)
    {
        File file = null;
        // Entries with a folder live in a subdirectory named after the hex form of the folder
        String folderDir = !HtmlFormatter.isEmpty(folder) ? HashUtils.toHexString(folder.getBytes()) : null;
        if(folderDir == null)
        {
            file = new File(directory, name);
        } else
        {
            File subdir = new File(directory, folderDir);
            if(!subdir.exists())
            {
                try
                {
                    subdir.mkdir();
                    file = new File(subdir, name);
                }
                catch(Throwable throwable)
                {
                    Log.logErrorWithThrowable(logTag, mkdirErrorMessage, throwable);
                    return new File(directory, name);
                }
            } else
            if(subdir.isDirectory())
            {
                file = new File(subdir, name);
            } else
            {
                Object args[] = new Object[1];
                args[0] = subdir;
                Log.logErrorFormat(logTag, notDirectoryMessage, args);
                return new File(directory, name);
            }
        }
        return file;
    }

    /**
     * Drops the key from the map before touching disk, and subtracts the recorded size only if the
     * file was really deleted. The file is looked up by the key itself, so the key must be the
     * stored file name. A missing key only logs a warning.
     */
    public final synchronized void remove(String key)
    {
        boolean deleted;
        if(Log.enabled)
        {
            Log.logDebug(logTag, removeLogPrefix + key + keySeparator + key);
        }
        CacheEntry cacheentry = (CacheEntry)entries.remove(key);
        if(cacheentry != null)
        {
            if(Log.enabled)
            {
                Log.logDebug(logTag, removeFoundPrefix + key);
            }
            FileEntry fileentry = (FileEntry)cacheentry;
            File file = fileFor(fileentry.folder, key);
            deleted = file.delete();
            if(deleted)
            {
                long currentSize = totalSize;
                long entrySize = fileentry.size;
                // Guards against a total that has drifted below this entry's size, which would
                // otherwise make it negative.
                if(currentSize >= entrySize)
                {
                    totalSize = currentSize - entrySize;
                }
            }
            if(Log.enabled)
            {
                Object args[] = new Object[4];
                args[0] = file.getName();
                args[1] = Boolean.valueOf(deleted);
                args[2] = key;
                args[3] = Long.valueOf(totalSize);
                Log.logDebugFormat(logTag, removeLogFormat, args);
            }
        } else
        if(Log.enabled)
        {
            Log.logWarning(logTag, removeMissMessage + key);
            return;
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked; reaching end of stream early
     * throws IOException with the wanted and received counts. For example, length 10 on a 6-byte
     * stream ends with offset 6 and throws. Length 0 returns an empty array without reading, and a
     * negative length fails when the array is allocated.
     */
    public static byte[] readFully(InputStream inputstream, int length)
        throws IOException
    {
        byte buffer[] = new byte[length];
        int offset;
        int read;
        offset = 0;
        read = 0;
        while (length - offset > 0)
        {
            read = inputstream.read(buffer, offset, length - offset);
            if(read == -1)
            {
                break;
            }
            offset += read;
        }
        if(offset != length) {
            throw new IOException(readFullyPrefix + length + readFullyMiddle + offset + readFullySuffix);
        }
        return buffer;
    }

    /**
     * Starts with an empty map and a zero total; files already on disk are not indexed until
     * scanDirectory runs.
     */
    public DiskCache(File file)
    {
        entries = new HashMap();
        totalSize = 0L;
        directory = file;
        maxSize = 0x500000;
    }

    /**
     * A map miss or an IOException reports null folder, null data and time 0 through the callback.
     * A hit reports the body bytes and the file's last-modified time. The callback runs inside the
     * try, so an IOException from reading triggers the miss path.
     */
    public final synchronized void get(String key, CacheCallback cachecallback)
    {
        CacheEntry cacheentry = (CacheEntry)entries.get(key);
        if(Log.enabled)
        {
            Log.logDebug(logTag, getPrefix + key + keySeparator + key);
        }
        if(cacheentry == null)
        {
            Log.logDebug(logTag, getMissMessage);
            cachecallback.onLoaded(key, null, null, 0L);
            return;
        }
        FileEntry fileentry = (FileEntry)cacheentry;
        Log.logDebug(logTag, getFoundMessage);
        File file = fileFor(fileentry.folder, key);
        HeaderInputStream headerinputstream = null;
        try
        {
            headerinputstream = new HeaderInputStream(new FileInputStream(file), null);
            // Body length is the file length minus the header length the stream reports; for
            // example, a 1,000-byte file with a 40-byte header reads 960 bytes.
            byte data[] = readFully(headerinputstream, (int)(file.length() - HeaderInputStream.headerLength(headerinputstream)));
            cachecallback.onLoaded(key, fileentry.folder, data, file.lastModified());
            return;
        }
        catch(IOException ioexception)
        {
            Log.logErrorFormat(logTag, new StringBuilder(getErrorPrefix).append(file.getAbsolutePath()).toString(), new Object[]{
                ioexception
            });
            // An unreadable file is dropped from both map and disk, so later gets miss instead of
            // failing again; the lock is reentrant, so calling remove here is allowed.
            remove(key);
        }
        finally
        {
            // Runs on both success and error paths; a close failure is ignored because nothing
            // after it uses the stream.
            if(headerinputstream != null)
            {
                try
                {
                    headerinputstream.close();
                }
                catch(IOException ignored) { }
            }
        }
        cachecallback.onLoaded(key, null, null, 0L);
    }

    /**
     * Registers every existing regular file under dir, recursing into subdirectories. It returns
     * how many files it registered, those in subdirectories included. A null listing, which
     * happens when dir is not a directory or cannot be read, counts as zero. It adds to the
     * current map and total without resetting them, so scanning the same tree twice counts the
     * sizes twice.
     */
    public final int scanDirectory(File dir)
    {
        File files[] = dir.listFiles();
        if(files == null)
        {
            return 0;
        }
        int fileCount = files.length;
        int index = 0;
        int count = 0;
        while(index < fileCount)
        {
            File child = files[index];
            if(child != null && child.exists())
            {
                if(child.isDirectory())
                {
                    int subdirCount = scanDirectory(child);
                    if(Log.enabled)
                    {
                        Log.logDebug(logTag, subdirPrefix + child.getName() + subdirSizeLabel + subdirCount + subdirSizeSuffix);
                    }
                    count += subdirCount;
                    // Guard loop, never entered while guardValue stays 8015
                    if((guardValue ^ 0x1f4f) != 0)
                    {
                        while(true)
                        {
                            int guard = guardValue;
                            if(guard + 39 != 6)
                            {
                                continue;
                            }
                            guardValue = guard ^ 0xb2d;
                        }
                    }
                } else
                {
                    File root = directory;
                    File parent = child.getParentFile();
                    String folder = null;
                    if(parent != null)
                    {
                        String rootName = root.getName();
                        String parentName = parent.getName();
                        boolean isRoot = rootName.equals(parentName);
                        folder = null;
                        // A parent with the root's name gives no folder; any other parent name is
                        // read back as hex.
                        if(!isRoot)
                        {
                            String hexName = parent.getName();
                            folder = null;
                            if(!HtmlFormatter.isEmpty(hexName))
                            {
                                // The subdirectory name is the hex form of the folder
                                int byteCount = hexName.length() / 2;
                                byte folderBytes[] = new byte[byteCount];
                                // Each pair of hex digits becomes one byte; for example, "6162"
                                // gives 0x61 0x62, which is "ab" in the default charset. An odd
                                // final digit is dropped by the division, and a non-hex pair
                                // throws NumberFormatException out of the scan.
                                for(int b = 0; b < byteCount; b++)
                                {
                                    int pos = 2 * b;
                                    folderBytes[b] = Integer.valueOf(hexName.substring(pos, pos + 2), 16).byteValue();
                                }

                                folder = new String(folderBytes);
                            }
                        }
                    }
                    if(Log.enabled)
                    {
                        // The date is formatted only when logging is on, because only the message
                        // uses it.
                        DateFormat dateformat = new SimpleDateFormat(dateFormatPattern);
                        String modified = dateformat.format(new Date(child.lastModified()));
                        Log.logDebug(logTag, new StringBuilder(fileInfoPrefix).append(child.getName()).append(parentLabel).append(child.getParent()).append(folderLabel).append(folder).append(lastModifiedLabel).append(modified).append(sizeLabel).append(child.length()).toString());
                    }
                    // Size and time are taken from the file at this moment, and the entry is keyed
                    // by its bare name.
                    FileEntry fileentry = new FileEntry(child, folder);
                    entries.put(child.getName(), fileentry);
                    totalSize = totalSize + fileentry.size;
                    count++;
                }
            }
            index++;
            // Guard loop, never entered while guardValue stays 8015
            if(guardValue <= 8014)
            {
                while(true)
                {
                    int guard = guardValue;
                    int shifted = guard + 156;
                    if(shifted != 49)
                    {
                        if(shifted != 170)
                        {
                            if(shifted != 187)
                            {
                                if(shifted != 378)
                                {
                                    continue;
                                }
                            } else
                            {
                                guardValue >>= 126;
                            }
                            while(true)
                            {
                                guardValue = (guardValue * 121 >> 119) + guard;
                                guardValue >>= 126;
                            }
                        }
                        while(true)
                        {
                            guardValue = (guardValue ^ 0x10cb) >> 92;
                        }
                    }
                    guardValue = guard >> 124;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Writes data and returns the file name it was stored under, or null if writing failed. It
     * throws IllegalStateException when called on the main looper thread.
     */
    public final synchronized String write(String key, byte data[], String folder)
    {
        if(Log.enabled)
        {
            Log.logDebugFormat(logTag, writeLogFormat, new Object[]{
                Thread.currentThread().getName(), key, Boolean.valueOf(!(Looper.myLooper() == Looper.getMainLooper()))
            });
        }
        if(Looper.myLooper() == Looper.getMainLooper())
        {
            throw new IllegalStateException(mainThreadMessage);
        }

        int length = data.length;
        if(length > maxEntrySize)
        {
            maxEntrySize = length;
        }
        boolean overLimit;
        // For example, a total of 5,000,000 plus 300,000 new bytes exceeds 5,242,880, so eviction
        // runs. Below the limit, eviction still runs if the free storage is smaller than the data.
        if(totalSize + (long)length > (long)maxSize)
            overLimit = true;
        else
            overLimit = false;
        Log.logDebugFormat(logTag, evictionNeededMessage, new Object[] {
                Boolean.valueOf(overLimit)
        });
        // break evict skips the eviction pass when neither check fires; both paths then reach the
        // free-space check below.
        evict:
        {
            if(!overLimit)
            {
                long freeSpace = StorageUtils.availableBytes(directory);
                boolean lowSpace;
                if((long)length > freeSpace)
                    lowSpace = true;
                else
                    lowSpace = false;
                Log.logDebugFormat(logTag, spaceCheckMessage, new Object[] {
                    Long.valueOf(totalSize), Long.valueOf(freeSpace), Boolean.valueOf(lowSpace)
                });
                if(!lowSpace)
                {
                    Log.logDebug(logTag, noEvictionMessage);
                    break evict;
                }
            }
            Log.logDebug(logTag, evictStartMessage);
            long sizeBefore = totalSize;
            long startTime = SystemClock.elapsedRealtime();
            // Sorts a copy of the values so entries can be removed from the map inside the loop.
            ArrayList arraylist = new ArrayList(entries.values());
            Collections.sort(arraylist, new EvictionOrder(this));
            int evicted = 0;
            for(Object item : arraylist)
            {
                FileEntry fileentry1 = (FileEntry)(CacheEntry)item;
                // The current on-disk length is subtracted, not the size recorded in the entry.
                File evictedFile = fileFor(fileentry1.folder, fileentry1.fileName);
                long fileLength = evictedFile.length();
                if(evictedFile.delete())
                {
                    if(totalSize >= fileLength)
                    {
                        totalSize = totalSize - fileLength;
                    }
                } else
                {
                    Log.logError(logTag, evictDeleteFailedPrefix + evictedFile.getName());
                }
                // The entry leaves the map even if its file could not be deleted, so that file's
                // bytes stop being tracked.
                entries.remove(fileentry1.fileName);
                evicted++;
                // Stops once the new data fits strictly below the limit; if that never happens,
                // every entry is evicted.
                if(totalSize + (long)length < (long)maxSize)
                {
                    break;
                }
            }
            if(Log.enabled)
            {
                long remaining = StorageUtils.availableBytes(directory);
                Log.logDebug(logTag, new StringBuilder(evictedPrefix).append(evicted).append(durationLabel).append(SystemClock.elapsedRealtime() - startTime).append(freedLabel).append(totalSize - sizeBefore).append(remainingLabel).append(remaining).toString());
            }
        }
        long available = StorageUtils.availableBytes(directory);
        // Only a warning: the write below is still attempted when free space is short.
        if(available < (long)data.length)
        {
            Log.logWarningFormat(logTag, lowSpaceMessage, new Object[] {
                Long.valueOf(available), Integer.valueOf(data.length)
            });
        }
        String fileName;
        if(!HtmlFormatter.isEmpty(null))
        {
            fileName = null;
        } else
        {
            // The name is the decimal hashCode of the key's first half followed by that of its
            // second half. For example, "abcd" gives "ab" = 3105 and "cd" = 3169, so the name is
            // "31053169". A negative hash adds a minus sign.
            int half = key.length() / 2;
            fileName = String.valueOf(key.substring(0, half).hashCode()) + String.valueOf(key.substring(half).hashCode());
        }
        File file = fileFor(folder, fileName);
        try
        {
            boolean append = !HtmlFormatter.isEmpty(null);
            BufferedOutputStream outputstream = new BufferedOutputStream(new FileOutputStream(file, append));
            outputstream.write(data);
            outputstream.flush();
            outputstream.close();
            // Size is read back after the stream is closed, so the entry records what reached
            // disk.
            FileEntry fileentry = new FileEntry(file, folder);
            FileEntry replaced = (FileEntry)entries.put(file.getName(), fileentry);
            if(replaced != null)
            {
                // the same key's file was overwritten, so its old size no longer counts
                totalSize = totalSize - replaced.size;
            }
            totalSize = totalSize + fileentry.size;
            // The map key is this derived name, not the caller's key, so get and remove expect the
            // returned value.
            return fileentry.fileName;
        }
        catch(IOException ioexception)
        {
            Log.logErrorFormat(logTag, writeErrorMessage, new Object[] {
                    ioexception
            });
            // A failed write deletes the partial file; the map and total are left untouched on
            // this path.
            if(!file.delete())
            {
                Log.logError(logTag, writeDeleteFailedPrefix + file.getAbsolutePath());
            }
            return null;
        }
    }

    // Decodes an obfuscated string with a generated XOR key table
    public static String decode(String encoded)
    {
        char keys[] = xorKeys;
        int i = 0;
        if(keys == null)
        {
            // The table is built once and shared by all later calls; the method is not
            // synchronized.
            xorKeys = new char[32767];
            int key = 3;
            int k = 0;
            while(k < 32767)
            {
                key = (key + (key ^ k) + 103) % 63;
                xorKeys[k] = (char)key;
                k++;
                // Guard loop, never entered while guardValue stays 8015
                if(guardValue <= 8014)
                {
                    int guard;
                    do
                    {
                        guard = guardValue;
                    }
                    while(guard + 39 != 35);
                    guardValue = guard >> 10;
                }
            }
        }
        // The output has the input's length; an index past the table's 32767 slots would throw
        // ArrayIndexOutOfBoundsException.
        char decoded[] = new char[encoded.length()];
        char chars[] = encoded.toCharArray();
        for(; i < encoded.length(); i++)
        {
            decoded[i] += (char)(chars[i] ^ xorKeys[i]);
        }
        return new String(decoded);
    }

    /**
     * With repeat true the assignments run twice and produce the same values.
     */
    public static void initStrings(boolean repeat){
        if (repeat){
            DiskCache.initStrings(false);
        }
        DiskCache.removeLogPrefix = decode("");
        DiskCache.getMissMessage = decode("");
        DiskCache.readFullySuffix = decode("");
        DiskCache.subdirPrefix = decode("");
        DiskCache.dateFormatPattern = decode("");
        DiskCache.writeLogFormat = decode("");
        DiskCache.getErrorPrefix = decode("");
        DiskCache.subdirSizeSuffix = decode("");
        DiskCache.durationLabel = decode("");
        DiskCache.getFoundMessage = decode("");
        DiskCache.writeErrorMessage = decode("");
        DiskCache.fileInfoPrefix = decode("");
        DiskCache.evictDeleteFailedPrefix = decode("");
        DiskCache.folderLabel = decode("");
        DiskCache.lowSpaceMessage = decode("");
        DiskCache.noEvictionMessage = decode("");
        DiskCache.freedLabel = decode("");
        DiskCache.spaceCheckMessage = decode("");
        DiskCache.remainingLabel = decode("");
        DiskCache.removeLogFormat = decode("");
        DiskCache.removeMissMessage = decode("");
        DiskCache.readFullyPrefix = decode("");
        DiskCache.removeFoundPrefix = decode("");
        DiskCache.mainThreadMessage = decode("");
        DiskCache.getPrefix = decode("");
        DiskCache.notDirectoryMessage = decode("");
        DiskCache.writeDeleteFailedPrefix = decode("");
        DiskCache.readFullyMiddle = decode("");
        DiskCache.mkdirErrorMessage = decode("");
        DiskCache.parentLabel = decode("");
        DiskCache.subdirSizeLabel = decode("");
        DiskCache.evictStartMessage = decode("");
        DiskCache.evictedPrefix = decode("");
        DiskCache.logTag = decode("");
        DiskCache.keySeparator = decode("");
        DiskCache.lastModifiedLabel = decode("");
        DiskCache.sizeLabel = decode("");
        DiskCache.evictionNeededMessage = decode("");
    }
}
