package com.netflix.mediaclient.ui.gdp.viewmodel

/** The state of the details page's load: not started, loading, its value, or its failure. */
sealed class Async<out T> {
    object Uninitialized : Async<Nothing>()

    object Loading : Async<Nothing>()

    data class Success<out T>(val value: T) : Async<T>() {
        operator fun invoke(): T = value
    }

    data class Fail(val error: Throwable) : Async<Nothing>()
}
