// Stands in for the design system's (Hawkins) icon set: an icon names its drawable for each size
// (a, b, c, d: large, medium, default, small). Not served by any registry; the stand-in draws the
// platform's own drawables, the same one at every size.
package com.netflix.hawkins.consumer.icons

sealed class HawkinsIcon(private val drawable: Int) {
    fun a(): Int = drawable
    fun b(): Int = drawable
    fun c(): Int = drawable
    fun d(): Int = drawable

    object Close : HawkinsIcon(android.R.drawable.ic_menu_close_clear_cancel)
    object Play : HawkinsIcon(android.R.drawable.ic_media_play)
    object Download : HawkinsIcon(android.R.drawable.arrow_down_float)
    object Share : HawkinsIcon(android.R.drawable.ic_menu_share)
    object Alert : HawkinsIcon(android.R.drawable.ic_dialog_alert)
}
