package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.netflix.mediaclient.util.IconDrawableHelper
import com.netflix.nfgsdk.R
import logging.LogTagBase

open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.netflixTextViewStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * The initial text specified in XML.
     */
    private val initialText = text

    /**
     * The view attributes. This is set when the view is created and whenever styles are changed.
     */
    internal var attributes: NetflixButtonAttributes = NetflixButtonAttributes()
        set(value) {
            field = value
            background = NetflixButtonDrawable(value)
            setTextColor(value.textColor)
            if (TextViewCompat.getAutoSizeTextType(this) ==
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
            ) {
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    this,
                    intArrayOf(
                        TextViewCompat.getAutoSizeMinTextSize(this),
                        Math.round(textSize),
                    ),
                    TypedValue.COMPLEX_UNIT_PX,
                )
            }
            @Suppress("DEPRECATION")
            mirrorCompoundDrawables()
            outlineProvider = object : ViewOutlineProvider() {
                val rect: Rect = Rect()

                override fun getOutline(view: View?, outline: Outline?) {
                    rect.right = measuredWidth
                    rect.bottom = measuredHeight
                    outline?.setRoundRect(rect, cornerRadius.toFloat())
                    clipToOutline = true
                }
            }
        }

    /**
     * Rect for cached text bounds retrieval.
     */
    private val textBounds: Rect = Rect()

    /**
     * Rect reused for icon bounds retrieval.
     */
    private val iconBounds: Rect = Rect()

    /**
     * Get the corner radius of the button, in pixels.
     */
    val cornerRadius: Int
        get() = attributes.cornerRadius

    /**
     * Initializes the button with the given styles.
     */
    init {
        attributes = NetflixButtonAttributes.fromAttributeSet(attrs = attrs, context = context)
    }

    /**
     * Returns the current view attributes.
     */
    fun attributes(): NetflixButtonAttributes = attributes

    @Suppress("DEPRECATION")
    private fun mirrorCompoundDrawables() {
        val start = when {
            compoundDrawablesRelative[0] != null -> compoundDrawablesRelative[0]
            layoutDirection == View.LAYOUT_DIRECTION_RTL -> compoundDrawables[2]
            else -> compoundDrawables[0]
        }
        val end = when {
            compoundDrawablesRelative[2] != null -> compoundDrawablesRelative[2]
            layoutDirection == View.LAYOUT_DIRECTION_RTL -> compoundDrawables[0]
            else -> compoundDrawables[2]
        }
        setCompoundDrawablesRelative(
            start,
            compoundDrawablesRelative[1],
            end,
            compoundDrawablesRelative[3],
        )
    }

    /**
     * Reposition the icon if [attributes.iconCentered] is true.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (attributes.iconCentered) {
            // Reuse the text bounds rect to avoid an allocation on every layout.
            val text = text
            if (TextUtils.isEmpty(text)) {
                textBounds.setEmpty()
            } else {
                paint.getTextBounds(text.toString(), 0, text.length, textBounds)
            }
            val width = width - (paddingLeft + paddingRight)
            // If the text doesn't fit (prioritize label over icon because it can be empty),
            // don't change the icon bounds.
            val iconDrawables = compoundDrawables
            val startIconDrawable = iconDrawables[0]
            if (startIconDrawable != null) {
                startIconDrawable.copyBounds(iconBounds)
                if (width > textBounds.width() + iconBounds.width()) {
                    val iconWidth = iconBounds.width() + textBounds.width()
                    val offset = (width + rightPaddingOffset - iconWidth) / 2 -
                        compoundDrawablePadding
                    iconBounds.offsetTo(offset, 0)
                    iconDrawables[0].bounds = iconBounds
                }
            }
            val endIconDrawable = iconDrawables[2]
            if (endIconDrawable != null) {
                endIconDrawable.copyBounds(iconBounds)
                if (width > textBounds.width() + iconBounds.width()) {
                    val iconWidth = iconBounds.width() + textBounds.width()
                    val offset = (leftPaddingOffset - width + iconWidth) / 2 +
                        compoundDrawablePadding
                    iconBounds.offsetTo(offset, 0)
                    iconDrawables[2].bounds = iconBounds
                }
            }
        }
    }

    /**
     * Update this button with the styles defined in the given style resource.
     */
    @Suppress("unused")
    fun applyFrom(style: Int) {
        val themeWrapper = ContextThemeWrapper(context, style)
        attributes = NetflixButtonAttributes.fromStyle(
            context = themeWrapper,
            style = style,
        )
    }

    /**
     * Check whether the given width can accommodate the label and icon.
     */
    fun doesLabelFit(width: Int): Boolean =
        TextUtils.isEmpty(text).also { isEmpty ->
            if (isEmpty) {
                textBounds.setEmpty()
            } else {
                paint.getTextBounds(text.toString(), 0, text.length, textBounds)
            }
        }.let {
            textBounds.width() <= width
        }

    /**
     * Moves the compound drawables to their relative positions before finishing inflation.
     */
    override fun onFinishInflate() {
        @Suppress("DEPRECATION")
        mirrorCompoundDrawables()
        super.onFinishInflate()
    }

    /**
     * Sets the compound drawables at the left, top, right, and bottom indexes. Tints them with
     * [attributes.iconColor].
     */
    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?,
    ) {
        var start: Drawable? = left
        var leftDrawable: Drawable? = top
        var endDrawable: Drawable? = right
        var bottomDrawable: Drawable? = bottom

        attributes?.let {
            start = IconDrawableHelper.tintIcon(left, attributes.iconColor, attributes.iconSize)
            leftDrawable = IconDrawableHelper.tintIcon(top, attributes.iconColor, attributes.iconSize)
            endDrawable = IconDrawableHelper.tintIcon(right, attributes.iconColor, attributes.iconSize)
            bottomDrawable = IconDrawableHelper.tintIcon(bottom, attributes.iconColor, attributes.iconSize)
        }

        super.setCompoundDrawables(start, leftDrawable, endDrawable, bottomDrawable)
    }

    /**
     * Sets the compound drawables at the start, top, end, and bottom positions. Tints them with
     * [attributes.iconColor].
     */
    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?,
    ) {
        var mstart: Drawable? = start
        var leftTop: Drawable? = top
        var mend: Drawable? = end
        var bottomDrawable: Drawable? = bottom

        attributes?.let {
            mstart = IconDrawableHelper.tintIcon(start, attributes.iconColor, attributes.iconSize)
            leftTop = IconDrawableHelper.tintIcon(top, attributes.iconColor, attributes.iconSize)
            mend = IconDrawableHelper.tintIcon(end, attributes.iconColor, attributes.iconSize)

            bottomDrawable = IconDrawableHelper.tintIcon(bottom, attributes.iconColor, attributes.iconSize)
        }
        super.setCompoundDrawablesRelative(mstart, leftTop, mend, bottomDrawable)
    }

    /**
     * Sets the compound drawables (with the intrinsic bounds of respective drawables) at the start,
     * top, end, and bottom positions. Tints them with [attributes.iconColor].
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        @DrawableRes start: Int,
        @DrawableRes top: Int,
        @DrawableRes end: Int,
        @DrawableRes bottom: Int,
    ) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (start != 0) ContextCompat.getDrawable(context, start) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (end != 0) ContextCompat.getDrawable(context, end) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null,
        )
    }

    /**
     * Sets the compound drawables (with the intrinsic bounds of respective drawables) at the left,
     * top, right, and bottom indexes. Tints them with [attributes.iconColor].
     */
    override fun setCompoundDrawablesWithIntrinsicBounds(
        @DrawableRes left: Int,
        @DrawableRes top: Int,
        @DrawableRes right: Int,
        @DrawableRes bottom: Int,
    ) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (left != 0) ContextCompat.getDrawable(context, left) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (right != 0) ContextCompat.getDrawable(context, right) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null,
        )
    }

    /**
     * Show or hide the button's label. The XML text will always be retained.
     */
    fun setLabelVisibility(fit: Boolean) {
        text = if (fit) initialText else ""
    }

    /**
     * Request layout to recalculate bounds if needed, because the button's text is changing.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val oldText = this.text
        super.setText(text, type)
        if (oldText != text && !isInLayout) {
            requestLayout()
        }
    }

    /**
     * Update / override some or all of the view's attributes. [strokeWidth] and [cornerRadius]
     * must always be in pixels.
     */
    fun updateAttributes(
        strokeColor: ColorStateList = attributes.strokeColor,
        buttonColor: ColorStateList = attributes.buttonColor,
        textColor: ColorStateList = attributes.textColor,
        iconColor: ColorStateList = attributes.iconColor,
        iconCentered: Boolean = attributes.iconCentered,
        rippleColor: Int = attributes.rippleColor,
        cornerRadius: Int = attributes.cornerRadius,
        strokeWidth: Int = attributes.strokeWidth,
        iconSize: Int = attributes.iconSize,
        borderlessRipple: Boolean = attributes.borderlessRipple,
    ) {
        attributes = NetflixButtonAttributes(
            strokeColor = strokeColor,
            buttonColor = buttonColor,
            textColor = textColor,
            iconColor = iconColor,
            rippleColor = rippleColor,
            cornerRadius = cornerRadius,
            strokeWidth = strokeWidth,
            iconSize = iconSize,
            iconCentered = iconCentered,
            borderlessRipple = borderlessRipple,
        )
    }

    /**
     * Companion object for [NetflixTextButton].
     */
    companion object : LogTagBase(logTag = BatchedImageRequest.decodeString("")) {

        private var lookupKey: String? = initLookupKey()

        private fun initLookupKey(
            reset: Boolean = false
        ): String? {
            if (reset) {
                lookupKey = initLookupKey(false) }

            return BatchedImageRequest.decodeString("")
        }
    }
}
