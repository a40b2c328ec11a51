package app.drm;

public abstract class DrmMessages {

    static String errorMessage;
    static {
        initStrings(false);
    }
    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        errorMessage = RetryThrottle.decode("");
    }

    public static String getErrorMessage(final int error) {

        switch (error) {
            case 1:
                return errorMessage;
        }

        throw new NullPointerException();
    }
}
