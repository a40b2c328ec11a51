package app.graphql.adapters

// The names under which this package's files call its string decoder: each hands on to the
// package's own decoder, OptionalItemAdapter2.decodeString.
object StringDecoder {
    fun decode(s: String): String = OptionalItemAdapter2.decodeString(s)
    fun decodeString(s: String): String = OptionalItemAdapter2.decodeString(s)
}

object StringDecoder2 {
    fun decodeString(s: String): String = OptionalItemAdapter2.decodeString(s)
}

object TimePeekConditionAdapter {
    fun decode(s: String): String = OptionalItemAdapter2.decodeString(s)
}

@Suppress("ClassName")
object o6 {
    fun Uhu(s: String): String = OptionalItemAdapter2.decodeString(s)
}

fun decodeString(s: String): String = OptionalItemAdapter2.decodeString(s)
