// Stand-in for the message-security library's service token (short package tokens, name
// ServiceToken; also com.netflix.msl.g.valueOf, which it extends), which no registry serves: a
// named token, bound or not to the master token (partitioned) and to the user (different).
package tokens;

public class ServiceToken extends com.netflix.msl.g.valueOf {
    public final String name;
    private final boolean partitioned;
    private final boolean different;

    public ServiceToken(String name, boolean partitioned, boolean different) {
        this.name = name;
        this.partitioned = partitioned;
        this.different = different;
    }

    public boolean isPartitioned() {
        return partitioned;
    }

    public boolean isDifferent() {
        return different;
    }
}
