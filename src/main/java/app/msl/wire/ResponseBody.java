package app.msl.wire;

import account.AccountState;
import app.crypto2.CryptoKeyRef;
import app.msl.StringUtils;
import app.request.AgentRegistry;
import app.request.AgentRegistryImpl;
import stats.AchievementDatabase2;
import tokens.ProxyConfig;
import tokens.ServiceToken;
import tracking.TrackableStream;
import tracking.Tracker;
import tracking.TrackerImpl;
import transport.Body;
import transport.Context;
import transport.Encoding;
import transport.Request;
import transport.Sink;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ResponseBody implements Body {

    @Override
    public AccountState getFallback(final Context context, final boolean isLimitAdTrackingEnabled, final boolean negotiate) {
        if (context == null && negotiate)
            return source;
        return null;
    }

    /**
     * Removes the service tokens with non-blank names from the request
     * headers.
     *
     * @param request target request for pruning.
     */
    @Override
    public void dedupeHeaders(final Request request, final boolean userTrack) {
        if (!dedupe || request == null)
            // Disabled or no headers to walk.
            return;
        // Get a set of all non-blank tokens.
        final Set<ServiceToken> capabilities = Collections.unmodifiableSet(request.header.serviceTokens);
        final Set<ServiceToken> tokens = new HashSet<ServiceToken>();
        for (final ServiceToken token : capabilities) {
            // Ignore null tokens.
            if (token == null)
                continue;
            // Ignore blank token names.
            if (StringUtils.isBlank(token.name)) {
                // Only entered once mask no longer holds 0x2400.
                if ((mask ^ 0x2400) != 0) {
                    while (true) {
                        final int probe = mask + 65;
                        if (probe != 64) {
                            if (probe != 68)
                                continue;
                        } else {
                            mask >>= 75;
                        }
                        while (true) {
                            mask = (mask >> 8) * 5;
                            mask >>= 75;
                        }
                    }
                }
                continue;
            }
            tokens.add(token);
        }
        // Walk the collected tokens and delete their occurrences.
        for (final ServiceToken token : tokens) {
            final String token$ = token.name;
            final boolean partitioned = token.isPartitioned();
            final boolean different = token.isDifferent();
            // Search for the first token that matches this name,
            // partitioned and different flags values.
            boolean initial = false;
            for (final ServiceToken other : Collections.unmodifiableSet(request.header.serviceTokens)) {
                if (other != null && token$.equals(other.name) && other.isPartitioned() == partitioned && other.isDifferent() == different) {
                    initial = true;
                    break;
                }
            }
            if (!initial)
                // No occurrence left for this name.
                continue;
            // Iterate the headers and remove every occurrence.
            final Iterator<ServiceToken> iterator = request.header.serviceTokens.iterator();
            while (iterator.hasNext()) {
                final ServiceToken other = iterator.next();
                if (other != null && token$.equals(other.name) && other.isPartitioned() == partitioned && other.isDifferent() == different)
                    iterator.remove();
            }
        }
    }

    /**
     * Reports the input stream to the tracker, if one is set.
     */
    @Override
    public void trackStream(final AchievementDatabase2 stats, final InputStream input) {
        if (listener != null) {
            final TrackerImpl tracker = (TrackerImpl)listener;
            if (stats != null && input != null && stats instanceof TrackableStream)
                tracker.record(((TrackableStream)stats).entryFor(input.hashCode()));
        }
    }

    @Override
    public void writeTo(final Sink output) throws IOException {
        try {
            if (content != null) {
                if (chunked) {
                    if (bufferSize < 1024)
                        throw new IllegalArgumentException(labelBufferError + bufferSize + labelBufferSuffix);
                    final int chunk = bufferSize;
                    int a = 0;
                    int b = content.length;
                    while (b > 0) {
                        final int n = Math.min(b, chunk);
                        output.write(content, a, n);
                        b -= n;
                        a += n;
                        if (b > 0) output.flush();
                    }
                } else {
                    output.write(content, 0, content.length);
                }
            }
        } finally {
            output.close();
        }
    }

    @Override
    public Set<CryptoKeyRef> getCookies() {
        final CryptoKeyRef current = ((AgentRegistryImpl)session).getCurrentStore();
        if (current != null)
            return Collections.singleton(current);
        return Collections.emptySet();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ProxyConfig getProxy() {
        return null;
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * @return the media MIME type for the body content.
     */
    @Override
    public String getMediaType() {
        return mediaType;
    }

    /**
     * @return may never be {@code null}.
     */
    @Override
    public Map<String, String> getParameters() {
        return Collections.emptyMap();
    }

    @Override
    public Encoding getHeaders() {
        return headers;
    }

    @Override
    public boolean isKeepAlive() {
        return keepAlive;
    }

    @Override
    public boolean isGzip() {
        return gzip;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public boolean isMultipart() {
        return multipart;
    }

    @Override
    public boolean isLenient() {
        return lenient;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        final ResponseBody that = (ResponseBody)obj;
        if (keepAlive != that.keepAlive) return false;
        if (gzip != that.gzip) return false;
        if (cached != that.cached) return false;
        if (lenient != that.lenient) return false;
        if (!Objects.equals(mediaType, that.mediaType))
            return false;
        if (!Objects.equals(headers, that.headers))
            return false;
        if (!Objects.equals(name, that.name))
            return false;
        if (!Objects.equals(source, that.source))
            return false;
        if (!Arrays.equals(content, that.content))
            return false;
        if (dedupe != that.dedupe) return false;
        return Objects.equals(session, that.session);
    }

    @Override
    public int hashCode() {
        int result = (keepAlive ? 1 : 0);
        result = 31 * result + (gzip ? 1 : 0);
        result = 31 * result + (cached ? 1 : 0);
        result = 31 * result + (mediaType != null ? mediaType.hashCode() : 0);
        result = 31 * result + (headers != null ? headers.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (source != null ? source.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(content);
        result = 31 * result + (session != null ? session.hashCode() : 0);
        result = 31 * result + (lenient ? 1 : 0);
        result = 31 * result + (dedupe ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return labelKeepAlive + keepAlive
                + labelGzip + gzip
                + labelCached + cached
                + labelMediaType + mediaType
                + labelHeaders + headers
                + labelName + name
                + labelSource + source
                + labelContent + Arrays.toString(content)
                + labelSession + session
                + labelLenient + lenient
                + labelDedupe + dedupe + '}';
    }

    /**
     * Construct a new response body. Null flags fall back to their
     * defaults; {@code chunked} must not be null.
     */
    public ResponseBody(final Boolean keepAlive, final Boolean gzip, final Boolean cached, final String name,
            final Encoding headers, final AccountState source, final byte[] content, final String mediaType,
            final AgentRegistry session, final Boolean lenient, final Boolean dedupe, final Boolean multipart,
            final Boolean readOnly, final Tracker listener, final Boolean chunked, final int bufferSize)
    {
        this.keepAlive = keepAlive != null ? keepAlive : true;
        this.gzip = gzip != null ? gzip : true;
        this.cached = cached != null ? cached : false;
        this.name = name;
        this.headers = headers;
        this.source = source;
        this.content = content;
        this.mediaType = mediaType;
        this.session = session;
        this.lenient = lenient != null ? lenient : false;
        boolean dedupeValue;
        if (dedupe != null) {
            dedupeValue = dedupe;
            // Only entered once mask no longer holds 0x2400.
            if ((mask ^ 0x2400) != 0) {
                while (true) {
                    final int value = mask;
                    final int probe = value + 130;
                    int next;
                    if (probe != 58) {
                        if (probe != 231)
                            continue;
                        next = value % 54 * 99;
                    } else {
                        next = mask >> 48;
                    }
                    while (true) {
                        mask = next;
                        next = mask >> 48;
                    }
                }
            }
        } else {
            dedupeValue = false;
        }
        this.dedupe = dedupeValue;
        this.multipart = multipart != null ? multipart : false;
        this.readOnly = readOnly != null ? readOnly : false;
        this.listener = listener;
        this.chunked = chunked;
        this.bufferSize = bufferSize;
    }

    /** Message body headers. */
    private final Encoding headers;
    /** Optional message body content. */
    private final byte[] content;
    /** Session. */
    private final AgentRegistry session;
    private final boolean keepAlive;
    private final boolean gzip;
    private final boolean cached;
    /** Write the content in chunks. */
    private final boolean chunked;
    /** Chunk size in bytes, at least 1024 when chunking. */
    private final int bufferSize;
    private final boolean multipart;
    private final String name;
    private final boolean lenient;
    private final boolean readOnly;
    /** Remove service tokens from request headers. */
    private final boolean dedupe;
    /** Per-stream tracker. */
    private final Tracker listener;
    /** Media MIME type for the body content. */
    private final String mediaType;
    private final AccountState source;
    public static int mask = 0x2400;
    static String labelSource;
    static String labelContent;
    static String labelBufferError;
    static String labelHeaders;
    static String labelSession;
    static String labelCached;
    static String labelLenient;
    static String labelBufferSuffix;
    static String labelKeepAlive;
    static String labelGzip;
    static String labelName;
    static String labelMediaType;
    static String labelDedupe;
    public static char[] decodeTable;

    // XOR each char with a generated key table.
    public static String decodeString(String source) {
        if(decodeTable == null){
            decodeTable = new char[32767];
            int SEED = 3;
            for (int a = 0; a < 32767; a++){
                SEED = (SEED+ (SEED^a) +49) %63;
                decodeTable[a] = (char) SEED;
            }
        }
        char[] out = new char[source.length()];

        char[] arg = source.toCharArray();
        for (int a = 0; a < source.length(); a++){
            out[a] += (char) (arg[a]^decodeTable[a]);
        }
        return new String(out);
    }

    public static String decode(String source) {
        return decodeString(source);
    }
    public static void initStrings(boolean switches) {

        if(switches) initStrings(false);
        labelContent = decodeString("");
        labelDedupe = decodeString("");
        labelBufferError = decodeString("");
        labelHeaders = decodeString("");
        labelSession = decodeString("");
        labelCached = decodeString("");
        labelLenient = decodeString("");
        labelSource = decodeString("");
        labelBufferSuffix = decodeString("");
        labelKeepAlive = decodeString("");
        labelGzip = decodeString("");
        labelName = decodeString("");
        labelMediaType = decodeString("");
    }

    static {
        initStrings(false);
    }
}
