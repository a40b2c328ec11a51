package app.coroutines

import com.netflix.games.player.access.AccessApi
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The access API over the player access manager, logging under [tag]. */
internal class PlayerAccessApiImpl(
    val manager: PlayerAccessManager,
    override val logger: Logger,
    override val tag: String,
    override val coroutineContext: CoroutineContext,
) : AccessApi, CoroutineScope, LoggingContext
