package com.netflix.games.messaging.internal

import com.netflix.games.Result

internal interface DeepLinksService {

    sealed interface HandleDeepLinkError {

        data class MalformedUrl(val url: String) : HandleDeepLinkError {

            override fun toString() = "${NotificationToken.decodeString("")}$url"
        }

        data class System(val throwable: Throwable) : HandleDeepLinkError {

            override fun toString() = "${NotificationToken.decodeString("")}$throwable"
        }
    }

    suspend fun handleDeepLink(
        deepLinkUrl: String,
        processedByGame: Boolean,
    ): Result<Unit, HandleDeepLinkError>

}
