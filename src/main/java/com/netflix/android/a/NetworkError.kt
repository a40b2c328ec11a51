/*
 * Sets view outlines from a shared cache that keeps one provider for each key built from the
 * radius, corner flag and outline flag. applyDefaultOutline always clips to the default provider.
 */
package com.netflix.android.a

import android.view.View
import android.view.ViewOutlineProvider

private val providerCache = LinkedHashMap<String, ViewOutlineProvider>()

/**
 * Null arguments print as "null" in the template, so applyOutline(8) uses the key "8|false|null".
 */
private fun buildKey(
    radius: Int? = null,
    allCorners: Boolean? = null,
    outline: Boolean? = null
) = "$radius|$allCorners|$outline"

fun View.applyDefaultOutline() {
    val key = buildKey(outline = true)
    val outlineProvider = providerCache[key] ?: DefaultOutlineProvider().also {
        providerCache[key] = it
    }
    this.clipToOutline = true
    this.outlineProvider = outlineProvider
}

fun View.applyOutline(radius: Int) {
    val outlineProvider: ViewOutlineProvider? = if (radius > 0) {
        val key = buildKey(radius = radius, allCorners = false)
        providerCache[key] ?: SizedOutlineProvider(false, radius, false).also {
            providerCache[key] = it
        }
    } else {
        null
    }
    // With a radius of 0 or below, the provider is set to null but clipToOutline keeps its earlier
    // value.
    if (outlineProvider != null) {
        this.clipToOutline = true
    }
    this.outlineProvider = outlineProvider
}
