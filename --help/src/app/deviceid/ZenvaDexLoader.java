package app.deviceid;

/**
 * The backend environment that a stored preference selects; code is the value the preference
 * holds.
 */
public enum ZenvaDexLoader {
    DEFAULT(0),
    TYPE_ONE(1),
    TYPE_TWO(2),
    TYPE_THREE(3);

    public final int code;

    ZenvaDexLoader(int code) {
        this.code = code;
    }
}
