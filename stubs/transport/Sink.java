// Stand-in for the message-security library's message output stream (short package transport,
// name Sink), which no registry serves: where a message context writes its payload.
package transport;

import java.io.IOException;

public interface Sink {
    void write(byte[] data, int offset, int length) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
