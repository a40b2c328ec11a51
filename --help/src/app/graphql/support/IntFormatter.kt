package app.graphql.support

// Ends the toString() text of generated classes whose last field is a number.
object IntFormatter {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: Int?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun appendClosing(builder: StringBuilder, value: Int?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun format(builder: StringBuilder, value: Int?, end: Char): String = appendAndClose(builder, value, end)
}
