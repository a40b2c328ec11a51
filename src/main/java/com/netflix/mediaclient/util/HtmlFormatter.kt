package com.netflix.mediaclient.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

// Small text helpers: empty/blank checks, null-safe comparison, formatting and HTML text.
object HtmlFormatter {
    @JvmField
    val LINE_BREAK: String = "\n"

    @JvmStatic
    val lineBreak: String get() = LINE_BREAK

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun areEqual(first: String?, second: String?): Boolean = first == second

    @JvmStatic
    fun isEqual(first: String?, second: String?): Boolean = areEqual(first, second)

    @JvmStatic
    fun safeEquals(first: String?, second: String?): Boolean = areEqual(first, second)

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)

    @JvmStatic
    fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
