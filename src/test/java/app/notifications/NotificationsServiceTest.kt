/*
 * Builds a notifications service against a platform that is built but never started, so its
 * profile agent never becomes ready. With a 200 ms wait, both register and revoke are expected to
 * fail with their own Timeout errors. The 20 second test timeout stops the run if either call
 * hangs instead.
 */
package app.notifications

import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.games.Result
import com.netflix.games.messaging.internal.NotificationToken
import com.netflix.games.messaging.internal.NotificationsService
import com.netflix.nfgsdk.internal.TestStart
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.milliseconds

/** The notifications service as the API factory builds it, against the platform's agents. */
@RunWith(RobolectricTestRunner::class)
class NotificationsServiceTest {
    @Test(timeout = 20_000)
    fun whileTheProfileAgentIsNotReadyRegisterAndRevokeEndWithTheirTimeout() = runBlocking {
        // The key material goes in before the starts, in the same order the other platform tests
        // here use.
        TestStart.putKeyMaterial()
        TestStart.androidStart()
        TestStart.buildGameSdk() // the platform is made but not started: its profile agent keeps the listener
        val factory = NetflixGames.getInstance().factory
        // The last argument is the 200 ms wait that ends each call.
        val service = NotificationsServiceImpl(factory.appContext, factory.platform.getAgentHost(), Logger, factory.clientConfig, "", 200.milliseconds)
        // The cast to Success throws if the token fails to parse, which fails the test before the
        // service is called.
        val token = (NotificationToken.parse("token-1") as Result.Success).value

        assertEquals(Result.Failure(NotificationsService.RegisterNotificationTokenError.Timeout), service.registerNotificationToken(token))
        assertEquals(Result.Failure(NotificationsService.RevokeNotificationTokenError.Timeout), service.revokeNotificationToken(token))
    }
}
