package app.session

/** The package's decoder ([LabeledText]'s) under the name some of its files use. */
internal object SessionStrings {
    @JvmStatic
    fun decrypt(s: String): String = LabeledText.decodeText(s)
}
