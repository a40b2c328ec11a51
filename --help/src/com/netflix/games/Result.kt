package com.netflix.games

/** The outcome of an internal step: a value, or a typed failure. */
sealed class Result<out T, out E> {
    data class Success<out T>(val value: T) : Result<T, Nothing>()

    data class Failure<out E>(val error: E) : Result<Nothing, E>()
}

/** The value on success, else null. */
fun <T, E> Result<T, E>.unwrapOrNull(): T? = when (this) {
    is Result.Success -> value
    is Result.Failure -> null
}

/** The value on success, else [default]. */
fun <T, E> Result<T, E>.unwrapOrDefault(default: T): T = when (this) {
    is Result.Success -> value
    is Result.Failure -> default
}
