package app.graphql.adapters

// The names under which this package's files call its string decoder. The package's own decoder
// (OptionalItemAdapter2.decodeString) cannot be built before the SDK's fragment adapters it reads
// through; until then these return their argument unchanged.
object StringDecoder {
    fun decode(s: String): String = s
    fun decodeString(s: String): String = s
}

object StringDecoder2 {
    fun decodeString(s: String): String = s
}

object TimePeekConditionAdapter {
    fun decode(s: String): String = s
}

@Suppress("ClassName")
object o6 {
    fun Uhu(s: String): String = s
}

fun decodeString(s: String): String = s
