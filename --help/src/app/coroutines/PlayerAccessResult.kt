package app.coroutines

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The outcome of a player access check: the access state and its status, and where it applies the
 * login address (or the reason given) and why the profile gate is shown; [isFinal] when no further check follows.
 */
data class PlayerAccessResult(
    val state: PlayerAccessState,
    val statusCode: Status,
    val loginUrl: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val isFinal: Boolean = false
)
