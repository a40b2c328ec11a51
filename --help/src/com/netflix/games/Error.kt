package com.netflix.games

/** An API error: its code and, where known, a message. */
data class Error(val code: Int, val message: String? = null)
