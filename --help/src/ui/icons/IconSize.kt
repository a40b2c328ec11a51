package ui.icons

/** Icon sizes; each picks the icon's drawable for that size. */
enum class IconSize { Default, Small, Medium, Large }
