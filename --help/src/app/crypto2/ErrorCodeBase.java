package app.crypto2;

/** A message-security error: its name, its code and its category (ErrorCode adds the client's codes). */
public class ErrorCodeBase {
    public static final ErrorCodeBase MASTER_TOKEN_NOT_FOUND = new ErrorCodeBase(Envelope.decodeString(""), 1, ErrorCategory.GENERAL);
    public static final ErrorCodeBase USER_ID_TOKEN_NOT_FOUND = new ErrorCodeBase(Envelope.decodeString(""), 2, ErrorCategory.GENERAL);
    public static final ErrorCodeBase USER_ID_TOKEN_MASTER_TOKEN_MISMATCH = new ErrorCodeBase(Envelope.decodeString(""), 3, ErrorCategory.GENERAL);
    public static final ErrorCodeBase USER_ID_TOKEN_MASTER_TOKEN_NOT_FOUND = new ErrorCodeBase(Envelope.decodeString(""), 4, ErrorCategory.GENERAL);
    public static final ErrorCodeBase MASTER_TOKEN_REQUIRED = new ErrorCodeBase(Envelope.decodeString(""), 5, ErrorCategory.GENERAL);

    public final String name;
    public final int code;
    public final ErrorCategory category;

    public ErrorCodeBase(String name, int code, ErrorCategory category) {
        this.name = name;
        this.code = code;
        this.category = category;
    }
}
