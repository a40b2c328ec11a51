package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog

object DialogLayoutUtils {
    /**
     * Shows the given [AlertDialog] and sets every view below the dialog's
     * decor view to inherit its layout direction.
     */
    fun showWithRtl(dialog: AlertDialog): Dialog {
        dialog.show()

        (dialog.window?.decorView as? ViewGroup)?.let { container ->
            setRtlRecursively(container)
        }

        return dialog
    }

    fun setRtlRecursively(viewGroup: ViewGroup) {
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            child?.let { view ->
                view.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
                if (view is ViewGroup) {
                    setRtlRecursively(view)
                }
            }
        }
    }

    private fun initStrings(isBase: Boolean) {
        if (isBase) initStrings(false)
        nullArgMessage = ServiceCompanion.decodeString("")
    }

    init {
        initStrings(false)
    }

    private var nullArgMessage: String = ""
}
