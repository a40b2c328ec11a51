@file:JvmName("KotlinEpoxyHolderKt")

package com.netflix.mediaclient.ui.epoxy_models.api

/** The decoder this package's models call; the package has none of its own, so it returns its argument unchanged. */
fun aLc(s: String): String = s
