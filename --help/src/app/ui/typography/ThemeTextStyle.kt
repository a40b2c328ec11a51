package app.ui.typography

/** A text style token: size and line height in sp, font weight, and the font variant. */
data class ThemeTextStyle(
    val fontSize: Float,
    val lineHeight: Float,
    val weight: Int,
    val variant: TypographyVariant = TypographyVariant.Default,
) {
    enum class TypographyVariant { Default }

    object TextStyleDefaults {
        val Default = ThemeTextStyle(fontSize = 16f, lineHeight = 20f, weight = 400)
    }
}
