package com.netflix.games.util

import com.netflix.games.Result

/** A class that logs under its own tag to a [Logger]. */
interface LoggingContext {
    val logger: Logger
    val tag: String

    fun logDebug(message: String) = logger.debug(tag) { message }

    fun logInfo(message: String) = logger.info(tag) { message }

    fun logError(message: String) = logger.error(tag) { message }

    /** Logs the error of a failed result and hands the result on unchanged. */
    fun <T, E> logFailure(result: Result<T, E>): Result<T, E> {
        if (result is Result.Failure) {
            logger.error(tag) { result.error }
        }
        return result
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("logFailureOf")
    fun <T, E> Result<T, E>.logFailure(): Result<T, E> = logFailure(this)
}
