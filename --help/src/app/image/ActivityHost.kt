package app.image

import android.app.Activity

/**
 * [ActivityImageHost] implementation backed by an [Activity].
 */
public class ActivityHost(val activity: Activity) : ActivityImageHost
