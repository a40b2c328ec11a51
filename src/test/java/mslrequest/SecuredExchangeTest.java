package mslrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountState;
import app.msl.MslUtils;
import app.msl.wire.ResponseBody;
import app.request.MslClientApi;
import backend.BackendStandIn;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import keybinding.MslContext;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import request.MslControl;

/** A secured request's message goes out through the control and its answer comes back as a Result. */
public class SecuredExchangeTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(0);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private Result exchange(String message) throws Exception {
        ResponseBody body = new ResponseBody(null, null, null, null, null, null,
                message.getBytes(StandardCharsets.UTF_8), null, null, null, null, null, null, null, false, 0);
        RequestDetails details = new RequestDetails(5000, 5000, new URL(backend.url()),
                Map.of("X-Req", "7"), null, Collections.emptyList());
        Exchange exchange = new Exchange();
        exchange.setRequestDetails(details);
        exchange.setConnection(new MslControl().execute(null, body, details));
        try {
            return new DefaultResponseAdapter(client).adapt(exchange);
        } finally {
            MslUtils.disconnectAll(exchange);
        }
    }

    @Test
    public void messageIsSentWithHeadersAndAnswerRead() throws Exception {
        backend.handleMessages(m -> new JSONObject().put("echo", m.getString("k")));
        Result result = exchange("{\"k\":\"v\"}");
        assertEquals(200, result.getStatusCode());
        assertEquals("v", new JSONObject(new String(result.getBody(), StandardCharsets.UTF_8)).getString("echo"));
        assertEquals("7", backend.received().get(0).headers.get("X-req").get(0));
    }

    @Test
    public void refusedMessageGivesStatusAndErrorBody() throws Exception {
        backend.handleMessages(m -> {
            throw new BackendStandIn.Refusal(403, "no");
        });
        Result result = exchange("{\"k\":\"v\"}");
        assertEquals(403, result.getStatusCode());
        assertTrue(new String(result.getBody(), StandardCharsets.UTF_8).contains("no"));
    }

    private final MslClientApi client = new MslClientApi() {
        public URL buildUrl(Object kind, String url) { return null; }
        public ResponseBody createRequest(byte[] b, String u, AccountState a, Boolean h, boolean n) { return null; }
        public int getRequestConfig() { return 0; }
        public int getConnectionConfig() { return 0; }
        public MslControl getExecutor() { return null; }
        public MslContext getContext() { return null; }
    };
}
