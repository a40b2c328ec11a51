package util

// Ends the toString() text of generated classes: appends the last value and the closing character.
object StringFormatter {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
