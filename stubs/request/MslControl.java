// Stand-in for the message-security library's control (package request, name MslControl), which
// no registry serves: it sends a message context's message to the exchange's address by HTTP
// POST, with the exchange's headers and timeouts, and hands back the connection the answer comes
// on. The message goes sealed by the message stream (com.netflix.msl.e.ParseError.seal) with the
// context's flags (Body: encrypted, integrity protected, non-replayable) and user id. No key
// exchange stands in here: the control seals with keys of its own that the backend does not hold,
// so the backend reads an unencrypted message but verifies none of its signatures.
package request;

import com.netflix.msl.d.ServiceTokenCryptoContext;
import com.netflix.msl.e.ParseError;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.util.Map;
import javax.crypto.KeyGenerator;
import keybinding.MslContext;
import mslrequest.RequestDetails;
import transport.Body;
import transport.Sink;

public class MslControl {
    private final ServiceTokenCryptoContext crypto;

    public MslControl() {
        try {
            crypto = new ServiceTokenCryptoContext(KeyGenerator.getInstance("AES").generateKey(),
                    KeyGenerator.getInstance("HmacSHA256").generateKey());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public HttpURLConnection execute(MslContext context, Body message, RequestDetails details) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) details.getUrl().openConnection();
        connection.setConnectTimeout(details.getConnectionConfig());
        connection.setReadTimeout(details.getRequestConfig());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        Map<String, String> params = details.getParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && !e.getKey().isEmpty() && e.getValue() != null) { // a hidden (empty) name is no header
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
        }
        final ByteArrayOutputStream payload = new ByteArrayOutputStream();
        message.writeTo(new Sink() {
            @Override
            public void write(byte[] data, int offset, int length) {
                payload.write(data, offset, length);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        try (OutputStream out = connection.getOutputStream()) {
            ParseError.seal(message.isKeepAlive(), message.isGzip(), message.isCached(), message.getName(),
                    payload.toByteArray(), crypto, out);
        }
        return connection;
    }
}
