package app.ui.typography

/** A text style token: size and line height in sp, font weight, and the font variant. */
data class ThemeTextStyle(
    val fontSize: Float,
    val lineHeight: Float,
    val weight: Int,
    val variant: TypographyVariant = TypographyVariant.Default,
) {
    enum class TypographyVariant { Default }

    companion object {
        /** The styles the game-details page names: a title, its subtitle, and a small label. */
        val Headline = ThemeTextStyle(fontSize = 24f, lineHeight = 28f, weight = 700)
        val Subtitle = ThemeTextStyle(fontSize = 14f, lineHeight = 18f, weight = 400)
        val Label = ThemeTextStyle(fontSize = 12f, lineHeight = 16f, weight = 500)
    }

    object TextStyleDefaults {
        val Default = ThemeTextStyle(fontSize = 16f, lineHeight = 20f, weight = 400)
    }
}
