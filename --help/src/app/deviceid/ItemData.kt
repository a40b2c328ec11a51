package app.deviceid

import kotlinx.coroutines.CoroutineScope

/** The wait for the shared device-id store to be ready (`loadDeviceId` bounds it with a timeout). */
internal class ItemData(
    private val agent: WidevineDeviceAuthAgent,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = agent.pollDeviceIdReady()
}
