package app.graphql.model

// The name under which this package's files call its string decoder; it hands on to the
// decoder the package has (ReasonWrapper.decodeString).
object StringDecoder {
    fun decode(s: String): String = ReasonWrapper.decodeString(s)
    fun decodeString(s: String): String = ReasonWrapper.decodeString(s)
}

fun String.decode(): String = ReasonWrapper.decodeString(this)
