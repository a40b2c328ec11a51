package app.adapters2

// A name under which this package's files call its string decoder; it hands on to StringDecoder.decrypt.
object StringLookup {
    fun decode(s: String): String = StringDecoder.decrypt(s)
}
