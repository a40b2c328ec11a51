package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import com.netflix.nfgsdk.R

/**
 * How a [NetflixTextButton] looks: its colours (each by state), corner, stroke and icon size.
 * Sizes are in pixels.
 */
data class NetflixButtonAttributes(
    val strokeColor: ColorStateList = stateColors(0xFF8C8C8C.toInt(), 0xFFFFFFFF.toInt(), 0xFF4D4D4D.toInt()),
    val buttonColor: ColorStateList = stateColors(0xFF2D2D2D.toInt(), 0xFF4A4A4A.toInt(), 0xFF1F1F1F.toInt()),
    val textColor: ColorStateList = stateColors(Color.WHITE, Color.WHITE, 0xFF808080.toInt()),
    val iconColor: ColorStateList = textColor,
    val rippleColor: Int = 0x40FFFFFF,
    val cornerRadius: Int = 0,
    val strokeWidth: Int = 0,
    val iconSize: Int = 0,
    val iconCentered: Boolean = false,
    val borderlessRipple: Boolean = false,
) {
    companion object {
        private val STYLE_ATTRS = intArrayOf(android.R.attr.textColor)

        /** Colours for the normal, pressed and disabled states. */
        fun stateColors(normal: Int, pressed: Int, disabled: Int): ColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(),
            ),
            intArrayOf(disabled, pressed, normal),
        )

        /** The attributes of a button inflated with [attrs] under the theme's button style. */
        fun fromAttributeSet(attrs: AttributeSet?, context: Context): NetflixButtonAttributes =
            read(context, attrs, R.attr.netflixTextViewStyle, 0)

        /** The attributes given by the style resource [style]. */
        fun fromStyle(context: Context, style: Int): NetflixButtonAttributes = read(context, null, 0, style)

        private fun read(context: Context, attrs: AttributeSet?, defStyleAttr: Int, style: Int): NetflixButtonAttributes {
            val defaults = NetflixButtonAttributes()
            val values = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, style)
            try {
                val textColor = values.getColorStateList(0) ?: defaults.textColor
                val dp = context.resources.displayMetrics
                return defaults.copy(
                    textColor = textColor,
                    iconColor = textColor,
                    cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, dp).toInt(),
                    strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, dp).toInt(),
                    iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dp).toInt(),
                )
            } finally {
                values.recycle()
            }
        }
    }
}
