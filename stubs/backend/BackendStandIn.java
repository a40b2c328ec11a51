// Stand-in for the vendor's backend (not available here): a plain HTTP server on 127.0.0.1 that
// answers the GraphQL operations the SDK sends. Each operation is taught with handle(name, answer);
// an operation it was not taught gets a GraphQL error, a body that is no GraphQL request gets 400,
// and an answer may refuse with an HTTP status (Refusal). A JSON body that names no operation is a
// secured (MSL) message: the answer taught with handleMessages answers it (else 400). A body sealed
// by the message-security stand-in (com.netflix.msl.e.ParseError) is opened as far as that allows
// without the sender's keys (an unencrypted message, its signatures unchecked) and its payload
// answered as above.
// Every request is kept for inspection.
// Start: java -cp <class path> backend.BackendStandIn [port]   (see README.md, "stubs/").
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.netflix.msl.MslException;
import com.netflix.msl.e.ParseError;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendStandIn implements AutoCloseable {
    /** Gives the data of an operation from its variables. */
    public interface Answer {
        Object answer(JSONObject variables) throws Refusal, JSONException;
    }

    /** Gives the answer to a secured (MSL) message from its body. */
    public interface MessageAnswer {
        JSONObject answer(JSONObject message) throws Refusal, JSONException;
    }

    /** Thrown by an answer to refuse the request with an HTTP status. */
    public static final class Refusal extends Exception {
        public final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A request as it arrived. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;
        public final String operationName;
        /** Whether the body came sealed (body is then the opened payload). */
        public final boolean sealed;

        Received(String method, String path, Map<String, List<String>> headers, String body, String operationName, boolean sealed) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            this.operationName = operationName;
            this.sealed = sealed;
        }
    }

    private static final Pattern OPERATION = Pattern.compile("\\b(?:query|mutation|subscription)\\s+(\\w+)");

    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private volatile MessageAnswer messageAnswer;

    private BackendStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts on 127.0.0.1 at the port (0 picks a free one). */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn backend = new BackendStandIn(server);
        server.createContext("/", backend::serve);
        server.start();
        return backend;
    }

    /** The address to put in the backend-host preference. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public BackendStandIn handle(String operationName, Answer answer) {
        answers.put(operationName, answer);
        return this;
    }

    public BackendStandIn handleMessages(MessageAnswer answer) {
        messageAnswer = answer;
        return this;
    }

    public List<Received> received() {
        return received;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            byte[] bytes = read(exchange.getRequestBody());
            String body = new String(bytes, StandardCharsets.UTF_8);
            boolean sealed = false;
            if (bytes.length > 0 && bytes[0] != '{') {
                try {
                    body = new String(ParseError.open(new ByteArrayInputStream(bytes), null).payload, StandardCharsets.UTF_8);
                    sealed = true;
                } catch (MslException | IOException e) {
                    // not a sealed message: answered as the body it is
                }
            }
            JSONObject request = null;
            String name = null;
            try {
                request = new JSONObject(body);
                name = request.optString("operationName", null);
                if (name == null) {
                    Matcher m = OPERATION.matcher(request.optString("query", ""));
                    name = m.find() ? m.group(1) : null;
                }
            } catch (JSONException e) {
                request = null;
            }
            received.add(new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders(), body, name, sealed));
            MessageAnswer message = messageAnswer;
            if (request != null && name == null && message != null) {
                try {
                    reply(exchange, 200, message.answer(request));
                } catch (Refusal r) {
                    reply(exchange, r.status, errors(r.getMessage()));
                }
                return;
            }
            if (request == null || name == null) {
                reply(exchange, 400, errors("not a GraphQL request"));
                return;
            }
            Answer answer = answers.get(name);
            if (answer == null) {
                reply(exchange, 200, errors("unknown operation " + name));
                return;
            }
            JSONObject variables = request.optJSONObject("variables");
            try {
                Object data = answer.answer(variables == null ? new JSONObject() : variables);
                reply(exchange, 200, new JSONObject().put("data", data == null ? JSONObject.NULL : data));
            } catch (Refusal r) {
                reply(exchange, r.status, errors(r.getMessage()));
            }
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 500, new JSONObject());
        } finally {
            exchange.close();
        }
    }

    private static JSONObject errors(String message) {
        try {
            return new JSONObject().put("errors", new JSONArray().put(new JSONObject().put("message", message)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.url());
        Thread.currentThread().join();
    }
}
