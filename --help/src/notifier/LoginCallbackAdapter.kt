package notifier

import android.content.Context
import app.status.ActivityTracker

/**
 * The achievement notifier of a game session: made once the platform's activity tracker is there,
 * it keeps the app context, the tracker of the game's current activity and the game-play session.
 */
class LoginCallbackAdapter(
    val context: Context,
    val activityTracker: ActivityTracker,
    val gamePlaySessionId: String?,
)
