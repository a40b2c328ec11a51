package app.ui.button

/** Button heights: 32, 40 and 48 dp. */
enum class ButtonSize { Small, Medium, Large }
