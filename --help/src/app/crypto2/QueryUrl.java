package app.crypto2;

import java.util.Map;

/** What a secured request asks for, as it is logged: path, method, parameters, extra and body. */
public final class QueryUrl {
    public final String path;
    public final String method;
    public final Map<String, String> params;
    public final Object extra;
    public final String body;

    public QueryUrl(String path, String method, Map<String, String> params, Object extra, String body) {
        this.path = path;
        this.method = method;
        this.params = params;
        this.extra = extra;
        this.body = body;
    }

    @Override
    public String toString() {
        return "{" + path + ", " + method + ", " + params + ", " + extra + ", " + body + "}";
    }
}
