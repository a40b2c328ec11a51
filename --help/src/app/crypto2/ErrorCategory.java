package app.crypto2;

/** What kind of failure a message-security error code stands for. */
public enum ErrorCategory {
    GENERAL, SERVICE, STORAGE, CLIENT, SYSTEM, REQUEST, RETRY, REAUTH_REQUIRED, LOGIN_REQUIRED;

    /** The category's code, as errors are logged with it: its position. */
    public int errorCode() {
        return ordinal();
    }
}
