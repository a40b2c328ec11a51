package com.netflix.mediaclient.util

import android.text.Html
import android.text.Spanned

/** String helpers shared by the SDK: emptiness and a null-safe equality check, formatting, HTML text. */
object HtmlFormatter {
    const val LINE_BREAK = "\n"

    @JvmField
    val lineBreak = LINE_BREAK

    @JvmField
    val value = ""

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun safeEquals(first: String?, second: String?): Boolean = first == second

    @JvmStatic
    fun format(format: String, vararg args: Any?): String = String.format(format, *args)

    @JvmStatic
    fun fromHtml(html: String?): Spanned = Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
}
