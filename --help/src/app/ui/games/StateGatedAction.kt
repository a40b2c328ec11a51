package app.ui.games

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class StateGatedAction(
    private val action: () -> Unit,
    private val condition: State<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (condition.value) action()
    }
}
