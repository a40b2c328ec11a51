package util

/**
 * Ends a `toString()` text: appends the last value and the closing character. The callers name
 * this one step under several names.
 */
object StringFormatter {

    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String =
        builder.append(value).append(close).toString()

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun appendWrapped(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)

    @JvmStatic
    fun wrap(builder: StringBuilder, value: Any?, close: Char): String = appendAndClose(builder, value, close)
}
