package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import logging.LogTagBase

/**
 * A layer that draws a drawable.
 */
class DrawableLayer(private val view: View, private val insidePadding: Boolean = true) :
    NetflixImageView.Layer {
    var tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
        set(tintMode) {
            if (field != tintMode) {
                field = tintMode
                drawable?.setTintMode(tintMode)
            }
        }
    var tintList: ColorStateList? = null
        set(tintList) {
            if (field != tintList) {
                field = tintList
                drawable?.setTintList(tintList)
            }
        }
    var drawable: Drawable? = null
        set(drawable) {
            if (field != drawable) {
                field?.let {
                    it.callback = null
                    view.unscheduleDrawable(it)
                }
                field = drawable
                field?.setTintList(tintList)
                field?.setTintMode(tintMode)
                drawable?.let {
                    it.callback = view
                    if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                        it.layoutDirection = view.layoutDirection
                    }
                }
                drawableStateChanged()
                dirty = true
                view.requestLayout()
            }
        }
    var gravity = Gravity.FILL
        set(gravity) {
            if (field != gravity) {
                var result = gravity
                if (result and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0) {
                    result = result or Gravity.START
                }
                if (result and Gravity.VERTICAL_GRAVITY_MASK == 0) {
                    result = result or Gravity.TOP
                }
                field = result
                if (drawable != null) {
                    view.requestLayout()
                }
            }
        }

    private var dirty = true
    private val paddedBounds = Rect()
    private val drawableBounds = Rect()

    override fun draw(canvas: Canvas) {
        drawable?.let {
            if (dirty) {
                dirty = false

                if (insidePadding) {
                    paddedBounds.set(0, 0, view.width, view.height)
                } else {
                    paddedBounds.set(
                        view.paddingLeft,
                        view.paddingTop,
                        view.width - view.paddingRight,
                        view.height - view.paddingBottom
                    )
                }

                Gravity.apply(
                    gravity,
                    it.intrinsicWidth,
                    it.intrinsicHeight,
                    paddedBounds,
                    drawableBounds,
                    view.layoutDirection
                )
                it.bounds = drawableBounds
            }

            it.draw(canvas)
        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        drawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        drawable?.takeIf { it.isStateful }?.state = view.drawableState
    }

    override fun getLayoutDirection(): Int {
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            drawable?.let {
                return it.layoutDirection
            }
        }
        return view.layoutDirection
    }

    override fun jumpDrawablesToCurrentState() {
        drawable?.jumpToCurrentState()
    }

    override fun onMeasured(
        measuredWidth: Int,
        measuredHeight: Int
    ) {
        dirty = true
    }

    override fun setLayoutDirection(layoutDirection: Int) {
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            drawable?.layoutDirection = layoutDirection
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean = who === drawable

    companion object : LogTagBase(BatchedImageRequest.decodeString(""))

    init {
        view.layoutDirection
    }
}
