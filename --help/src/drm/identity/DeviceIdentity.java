package drm.identity;

import java.util.Objects;

public final class DeviceIdentity {

    public final String sessionId;

    public final String hashValue;

    public static int tamperGuard = 5052;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(IdentityFormatter.formatIdentity(this));
        return sb.toString();
    }

    public DeviceIdentity(String sessionId, String hashValue) {
        this.sessionId = sessionId;
        this.hashValue = hashValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (DeviceIdentity.class != other.getClass()) {
            // Tamper guard: never entered while tamperGuard keeps its initial value.
            if (tamperGuard <= 5051) {
                int guard;
                do {
                    guard = tamperGuard;
                } while (guard + 26 != 30);
                while (true) {
                    tamperGuard += guard;
                }
            }
            return false;
        }
        DeviceIdentity that = (DeviceIdentity) other;
        boolean sameSession = Objects.equals(sessionId, that.sessionId);
        boolean sameHash = Objects.equals(hashValue, that.hashValue);
        return sameSession && sameHash;
    }

    @Override
    public final int hashCode() {
        boolean isWidevine = false;
        return Objects.hash(isWidevine, sessionId, hashValue);
    }
}
