package app.adapters

data class ArtworkHolder3(
    val artwork: TypedBasicImage?
) {
    override fun toString(): String = StringBuilder(prefix).append(artwork).append(')').toString()

    companion object {
        private lateinit var prefix: String

        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(seen: Boolean) {
            if (seen) {
                initStrings(false)
            }
            prefix = decodeString("")
        }
    }
}
