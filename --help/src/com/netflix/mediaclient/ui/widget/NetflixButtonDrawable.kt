package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import logging.LogTagBase

class NetflixButtonDrawable(attributes: NetflixButtonAttributes) :
    RippleDrawable(
        createRippleTint(attributes),
        createBackgroundDrawable(attributes),
        createRippleMask(attributes),
    ) {
    companion object : LogTagBase(BatchedImageRequest.decode("")) {
        private fun createRippleTint(attributes: NetflixButtonAttributes): ColorStateList = ColorStateList.valueOf(
            attributes.rippleColor,
        )

        private fun createBackgroundDrawable(attributes: NetflixButtonAttributes): Drawable? {
            return if (attributes.borderlessRipple) {
                null
            } else {
                GradientDrawable().apply {
                    if (attributes.strokeWidth > 0) {
                        setStroke(attributes.strokeWidth, attributes.strokeColor)
                    }
                    setColor(attributes.buttonColor)
                    cornerRadius = attributes.cornerRadius.toFloat()
                }
            }
        }

        private fun createRippleMask(attributes: NetflixButtonAttributes): Drawable? {
            return if (attributes.borderlessRipple) {
                null
            } else {
                ShapeDrawable().apply {
                    val cornerRadius = attributes.cornerRadius.toFloat()
                    val radii = floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                    )
                    shape = RoundRectShape(radii, null, null)
                }
            }
        }

        internal lateinit var colorListMessage: String

        internal lateinit var logTagText: String

        init {
            initStrings(false)
        }

        // Resolves the encoded strings held by this companion.
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            colorListMessage = BatchedImageRequest.decode("")
            logTagText = BatchedImageRequest.decode("")
        }
    }
}
