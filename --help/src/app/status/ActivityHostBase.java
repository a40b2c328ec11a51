package app.status;

import android.app.Activity;

/**
 * Knows the activity now in front, if any.
 */
public interface ActivityHostBase {
    Activity getActivity();
}
