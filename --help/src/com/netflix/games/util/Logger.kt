package com.netflix.games.util

/** Where the SDK's log lines go; a message is built only when the logger asks for it. */
interface Logger {
    fun verbose(tag: String, message: () -> Any?)

    fun debug(tag: String, message: () -> Any?)

    fun info(tag: String, message: () -> Any?)

    fun warning(tag: String, message: () -> Any?)

    fun error(tag: String, message: () -> Any?)
}
