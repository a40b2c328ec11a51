package app.ui.button

/** The looks of a themed button; each picks its own colour tokens. */
enum class ButtonVariant { Primary, Secondary, Outlined, OutlinedFilled, Tertiary }
