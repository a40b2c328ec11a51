package com.netflix.mediaclient.util

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Tints and sizes the icons of the screens' buttons. */
object IconDrawableHelper {
    /** A tinted copy of [icon], [size] pixels square when [size] is positive; null for null. */
    @JvmStatic
    fun tintIcon(icon: Drawable?, color: ColorStateList, size: Int): Drawable? {
        val tinted = icon?.let { DrawableCompat.wrap(it.mutate()) } ?: return null
        DrawableCompat.setTintList(tinted, color)
        if (size > 0) {
            tinted.setBounds(0, 0, size, size)
        } else if (tinted.bounds.isEmpty) {
            tinted.setBounds(0, 0, tinted.intrinsicWidth, tinted.intrinsicHeight)
        }
        return tinted
    }
}
