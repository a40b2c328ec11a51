/*
 * Checks how NotificationsClientImpl handles a push token. It uses a real token store, a fake
 * service that records each token it is asked to register, and a user-status notifier whose login
 * callbacks the test keeps and fires itself. A blank token is refused. A token given while nobody
 * is logged in is only stored. A second client on the same storage registers the stored token when
 * login fires, and after logout a new token is again only stored. Dispatchers.Unconfined runs the
 * client's coroutines inside each call, so assertions can follow right away.
 */
package com.netflix.games.messaging.internal

import app.notifications.NotificationPreferences
import app.notifications.NotificationTokenStore
import app.platform.SilentLogger
import com.netflix.games.Result
import com.netflix.games.messaging.notifications.NotificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTokenTest {
    /**
     * Holds the value of every token the fake service was asked to register, in call order; the
     * test uses it to tell storing apart from registering.
     */
    private val registered = mutableListOf<String>()

    private val service = object : NotificationsService {
        override suspend fun registerNotificationToken(notificationToken: NotificationToken) =
            Result.Success(Unit).also { registered += notificationToken.value }

        override suspend fun revokeNotificationToken(notificationToken: NotificationToken) = Result.Success(Unit)

        override suspend fun handleNotificationEvent(event: NotificationEvent, jsonData: String?) = Result.Success(Unit)
    }

    @Test
    fun tokenIsStoredThenRegisteredOnlyWhileLoggedInAndBlankTokenIsRefused() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val store = NotificationTokenStore(app, SilentLogger(), "")
        // Keeps the callbacks the client hands to its notifier, so the test can play login and
        // logout; each client that is built overwrites it.
        var login: NotificationsClientImpl.UserStatusNotifier.Callbacks? = null
        val client = NotificationsClientImpl(
            store, service, NotificationPreferences(app, SilentLogger(), ""),
            object : NotificationsClientImpl.UserStatusNotifier {
                override fun registerCallbacks(callbacks: NotificationsClientImpl.UserStatusNotifier.Callbacks) {
                    login = callbacks
                }
            },
            SilentLogger(), coroutineContext = Dispatchers.Unconfined,
        )

        // A whitespace-only token: afterwards the store must still report NotSet, so nothing was
        // written.
        client.registerNotificationToken("  ")
        assertEquals(Result.Failure(NotificationsStore.ReadNotificationTokenError.NotSet), store.readNotificationToken())

        client.registerNotificationToken("token-1")
        assertEquals("token-1", (store.readNotificationToken() as Result.Success).value.value)
        assertEquals(emptyList<String>(), registered)

        // A new client (a new start) registers the stored token once the user logs in.
        login = null
        val restarted = NotificationsClientImpl(
            NotificationTokenStore(app, SilentLogger(), ""), service, NotificationPreferences(app, SilentLogger(), ""),
            object : NotificationsClientImpl.UserStatusNotifier {
                override fun registerCallbacks(callbacks: NotificationsClientImpl.UserStatusNotifier.Callbacks) {
                    login = callbacks
                }
            },
            SilentLogger(), coroutineContext = Dispatchers.Unconfined,
        )
        // The !! holds only because building the restarted client registered its callbacks just
        // above.
        login!!.onUserLogin()
        assertEquals(listOf("token-1"), registered)

        // After a logout a fresh token is stored, not registered.
        login!!.onUserLogout()
        restarted.registerNotificationToken("token-2")
        assertEquals("token-2", (store.readNotificationToken() as Result.Success).value.value)
        assertEquals(listOf("token-1"), registered)
    }
}
