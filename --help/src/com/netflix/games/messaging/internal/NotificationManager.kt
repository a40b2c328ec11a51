package com.netflix.games.messaging.internal

import com.netflix.games.Result

internal interface NotificationManager {

    sealed interface AreNotificationsEnabledError {

        data class System(val throwable: Throwable) : AreNotificationsEnabledError {

            override fun toString() = "${NotificationToken.decodeString("")}$throwable"
        }

    }

    fun areNotificationsEnabled(): Result<Boolean, AreNotificationsEnabledError>
}
