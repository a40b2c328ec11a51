package app.graphql.support

// Ends the toString() text of generated classes whose last field is a list.
object ListJoiner {
    @JvmStatic fun appendAndClose(builder: StringBuilder, value: List<*>?, end: Char): String = builder.append(value).append(end).toString()
    @JvmStatic fun finish(builder: StringBuilder, value: List<*>?, end: Char): String = appendAndClose(builder, value, end)
    @JvmStatic fun join(builder: StringBuilder, value: List<*>?, end: Char): String = appendAndClose(builder, value, end)
}
