/*
 * Keeps one notification token in memory and in a store, and registers or revokes it with a
 * service depending on login state and whether notifications are enabled. Login and logout
 * callbacks, registered at construction, drive registration and revocation of the held token.
 * Public API calls parse or forward their input and launch coroutines on this class's own scope,
 * Dispatchers.IO by default, so work finishes asynchronously and failures are only logged. The
 * notificationToken and isUserLoggedIn fields are read and written by both the callbacks and the
 * launched coroutines.
 */
package com.netflix.games.messaging.internal

import com.netflix.games.messaging.notifications.NotificationEvent
import com.netflix.games.messaging.notifications.NotificationsApi
import com.netflix.games.unwrapOrDefault
import com.netflix.games.unwrapOrNull
import com.netflix.games.util.Logger
import com.netflix.games.util.LoggingContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Registers notification tokens with the notifications service while the user is logged in.
internal class NotificationsClientImpl(
  private val notificationsStore: NotificationsStore,
  private val notificationsService: NotificationsService,
  private val notificationManager: NotificationManager,
  private val userStatusNotifier: UserStatusNotifier,
  override val logger: Logger,
  override val tag: String = TAG,
  override val coroutineContext: CoroutineContext = Dispatchers.IO
) : NotificationsApi,
  CoroutineScope,
  LoggingContext {

  companion object {
    const val TAG = ""
  }

  /** Notifies when the user logs in and out. */
  interface UserStatusNotifier {
    fun registerCallbacks(callbacks: Callbacks)

    interface Callbacks {
      fun onUserLogin()
      fun onUserLogout()
    }
  }

  /**
   * Set even while logged out, so a token received before login is registered on the next login.
   */
  private var notificationToken: NotificationToken? = null
  private var isUserLoggedIn = false

  /**
   * This block must stay after the field declarations, since Kotlin runs initializers in order;
   * otherwise their initializers could overwrite values a callback set during registration.
   */
  init {
    userStatusNotifier.registerCallbacks(object: UserStatusNotifier.Callbacks {
      override fun onUserLogin() {
        isUserLoggedIn = true
        launch {
          // Falls back to the store only when no token is held yet, such as the first login after
          // construction.
          notificationToken?.also { doRegisterNotificationToken(it) }
            ?: registerStoredNotificationToken()
        }
      }

      override fun onUserLogout() {
        isUserLoggedIn = false
        // Revoke the current token, if one is known.
        launch {
          // The token stays in memory after logout, so the next login re-registers it.
          val token = notificationToken
            ?: return@launch
          logFailure(notificationsService
            .revokeNotificationToken(token))
        }
      }
    })
  }

  override fun registerNotificationToken(notificationToken: String) {
    logInfo("$notificationToken")
    // An unparseable string logs the failure and returns without launching anything.
    val token = logFailure(NotificationToken.parse(notificationToken))
      .unwrapOrNull()
      ?: return
    launch {
      doRegisterNotificationToken(token)
    }
  }

  override fun handleNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
    logInfo("$notificationEvent$jsonData")
    launch {
      doNotifyNotificationEvent(notificationEvent, jsonData)
    }
  }

  suspend fun registerStoredNotificationToken() {
    logInfo("")
    // Returns silently if the read fails or yields null.
    val token = logFailure(notificationsStore.readNotificationToken()).unwrapOrNull()
      ?: return
    doRegisterNotificationToken(token)
  }

  private suspend fun doRegisterNotificationToken(token: NotificationToken) {
    logInfo("$token")
    logFailure(notificationsStore.writeNotificationToken(token))

    this.notificationToken = token

    if (!isUserLoggedIn) {
      return
    }

    // A failed check counts as disabled. For example, logged in with the check failing: the token
    // is stored and held, then revoked, and never registered.
    val areNotificationsEnabled = notificationManager.areNotificationsEnabled().unwrapOrDefault(false)
    logInfo("$areNotificationsEnabled")

    // If notifications are disabled, revoke the token instead of registering it.
    if (!areNotificationsEnabled) {
      logFailure(notificationsService.revokeNotificationToken(token))
      return
    }
    logFailure(notificationsService.registerNotificationToken(token))
  }

  private suspend fun doNotifyNotificationEvent(notificationEvent: NotificationEvent, jsonData: String) {
    logInfo("$notificationEvent$jsonData")
    // Unlike token registration, events are forwarded regardless of login state.
    logFailure(notificationsService.handleNotificationEvent(notificationEvent, jsonData))
  }
}
