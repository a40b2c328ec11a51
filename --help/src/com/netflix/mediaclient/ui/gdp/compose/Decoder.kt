package com.netflix.mediaclient.ui.gdp.compose

/** The decoder this package's files call; the package has none of its own, so it returns its argument unchanged. */
internal fun decodeString(s: String): String = s
