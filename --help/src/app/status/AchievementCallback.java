package app.status;

import android.app.Activity;

/**
 * Hears of an activity once it is resumed.
 */
public interface AchievementCallback {
    void onActivityAvailable(Activity activity);
}
