package app.adapters

// The names under which this package's files call its string decoder; each hands on to
// the decoder the package has (LeaderboardItem.decode).
object StringDecoder {
    fun decode(s: String): String = LeaderboardItem.decode(s)
    fun decodeString(s: String): String = LeaderboardItem.decode(s)
}

object StringDecoder3 {
    fun decodeString(s: String): String = LeaderboardItem.decode(s)
}

object Strings {
    fun decodeString(s: String): String = LeaderboardItem.decode(s)
}

@Suppress("ClassName")
object t2_2 {
    fun aKI(s: String): String = LeaderboardItem.decode(s)
}

fun decodeString(s: String): String = LeaderboardItem.decode(s)
