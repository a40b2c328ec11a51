package com.netflix.mediaclient.ui.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

open class NetflixDialogFragment : AppCompatDialogFragment() {
    companion object {
        internal lateinit var dialogArgMessage: String

        init {
            initStrings(false)
        }

        // Resolves the encoded strings held by this companion.
        @JvmStatic
        fun initStrings(reinit: Boolean) {
            if (reinit) {
                initStrings(false)
            }
            dialogArgMessage = BatchedImageRequest.decode("")
        }
    }

    fun DialogFragment.setFullScreen() {
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    // Sizes the dialog to the given percentage of the screen width.
    fun DialogFragment.setWidthPercent(percentage: Int) {
        val size = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels).width()
        val percent = percentage.toFloat() / 100
        val width = (size * percent).toInt()

        dialog?.window?.setLayout(
            width,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }
}
