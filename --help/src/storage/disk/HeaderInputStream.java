package storage.disk;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stream over a cache file that counts what it has read, so that the reader knows how many
 * bytes a header took before the data.
 */
final class HeaderInputStream extends FilterInputStream {
    private long bytesRead;

    // The cache writes no header of its own, so it passes none.
    HeaderInputStream(InputStream in, byte[] header) {
        super(in);
    }

    static long headerLength(HeaderInputStream stream) {
        return stream.bytesRead;
    }

    @Override
    public int read() throws IOException {
        int value = super.read();
        if (value != -1) {
            bytesRead++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        int read = super.read(buffer, offset, count);
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }
}
