package app.ui;

/**
 * Hears when the SDK's own screens become visible and when the last of them goes.
 */
public interface UiListener {
    void onNetflixUiShown();

    void onNetflixUiHidden();
}
