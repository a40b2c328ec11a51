package com.netflix.mediaclient.ui.widget

import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.getSize
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.View.resolveSize
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Measures a view using the given aspect ratio and how its dimensions were specified in layout params.
 */
object AspectRatioMeasure {
    class Spec {
        /**
         * A width spec that will be updated if it's necessary to fit this view's aspect ratio.
         */
        var width = 0
        /**
         * A height spec that will be updated if it's necessary to fit this view's aspect ratio.
         */
        var height = 0
    }

    fun updateMeasureSpec(
        spec: Spec,
        aspectRatio: Float?,
        layoutParams: ViewGroup.LayoutParams?,
        widthPadding: Int,
        heightPadding: Int
    ) {
        if (aspectRatio == null || aspectRatio <= 0) return

        if (layoutParams == null) return

        if (layoutParams.height == WRAP_CONTENT || layoutParams.height == 0) {
            spec.height = makeMeasureSpec(
                resolveSize(
                    (((getSize(spec.width) - widthPadding) / aspectRatio + heightPadding)).toInt(),
                    spec.height
                ),
                MeasureSpec.EXACTLY
            )
        } else if (layoutParams.width == WRAP_CONTENT || layoutParams.width == 0) {
            spec.width = makeMeasureSpec(
                resolveSize(
                    (((getSize(spec.height) - heightPadding) * aspectRatio + widthPadding)).toInt(),
                    spec.width
                ),
                MeasureSpec.EXACTLY
            )
        }
    }
}
