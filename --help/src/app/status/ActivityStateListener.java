package app.status;

/**
 * Hears when the app's first activity starts and when its last one stops.
 */
public interface ActivityStateListener {
    void onForeground(ActivityHostBase host);

    void onBackground(ActivityHostBase host);
}
