// Stand-in for the message-security library's control (package request, name MslControl), which
// no registry serves: it sends a message context's message to the exchange's address by HTTP
// POST, with the exchange's headers and timeouts, and hands back the connection the answer comes
// on. The message goes as the context writes it (the library's sealing is not done here).
package request;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import keybinding.MslContext;
import mslrequest.RequestDetails;
import transport.Body;
import transport.Sink;

public class MslControl {
    public HttpURLConnection execute(MslContext context, Body message, RequestDetails details) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) details.getUrl().openConnection();
        connection.setConnectTimeout(details.getConnectionConfig());
        connection.setReadTimeout(details.getRequestConfig());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        Map<String, String> params = details.getParams();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    connection.setRequestProperty(e.getKey(), e.getValue());
                }
            }
        }
        final OutputStream out = connection.getOutputStream();
        message.writeTo(new Sink() {
            @Override
            public void write(byte[] data, int offset, int length) throws IOException {
                out.write(data, offset, length);
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public void close() throws IOException {
                out.close();
            }
        });
        return connection;
    }
}
