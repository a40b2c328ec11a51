package util

// Ends the toString() text of generated classes: appends the last value and the closing character.
object StringFormatter {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun appendWithSuffix(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun appendWrapped(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun format(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun wrap(builder: StringBuilder, value: Any?, end: Char): String = appendAndClose(builder, value, end)
}
