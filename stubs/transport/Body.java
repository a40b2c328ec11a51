// Stand-in for the message-security library's message context (short package transport, name
// Body), which no registry serves: what a secured request tells the library about the message it
// sends. app.msl.wire.ResponseBody implements it; request.MslControl sends it.
package transport;

import account.AccountState;
import app.crypto2.CryptoKeyRef;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import stats.AchievementDatabase2;
import tokens.ProxyConfig;

public interface Body {
    /** The user's credentials to send, or null. */
    AccountState getFallback(Context context, boolean isLimitAdTrackingEnabled, boolean negotiate);

    /** Lets the context prune the service tokens of the outgoing header. */
    void dedupeHeaders(Request request, boolean userTrack);

    /** Hands the context the stream an answer is read from. */
    void trackStream(AchievementDatabase2 stats, InputStream input);

    /** Writes the message's payload. */
    void writeTo(Sink output) throws IOException;

    Set<CryptoKeyRef> getCookies();

    /** The user the message is sent for. */
    String getName();

    ProxyConfig getProxy();

    boolean isReadOnly();

    String getMediaType();

    Map<String, String> getParameters();

    Encoding getHeaders();

    /** Whether the message goes encrypted. */
    boolean isKeepAlive();

    /** Whether the message goes integrity protected (signed). */
    boolean isGzip();

    /** Whether the message is non-replayable. */
    boolean isCached();

    boolean isMultipart();

    boolean isLenient();
}
