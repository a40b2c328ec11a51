// Stand-in for the message-security library's message builder (short package transport, name
// Request), which no registry serves: the outgoing header and its service tokens.
package transport;

import java.util.LinkedHashSet;
import java.util.Set;
import tokens.ServiceToken;

public class Request {
    public final Header header = new Header();

    /** The outgoing message header. */
    public static class Header {
        public final Set<ServiceToken> serviceTokens = new LinkedHashSet<>();
    }
}
