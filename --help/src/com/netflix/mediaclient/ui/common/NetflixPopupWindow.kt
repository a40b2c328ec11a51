package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A window over an activity, at the top of its screen. A subclass makes or refreshes its content
 * view in [updateContentView]; with no content view nothing is shown.
 */
abstract class NetflixPopupWindow(context: Context) : PopupWindow(context) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = false
        isOutsideTouchable = false
    }

    abstract fun updateContentView(context: Context)

    /** Refreshes the content and shows it over [activity] once its window can hold it. */
    fun show(activity: Activity) {
        updateContentView(activity)
        val anchor = activity.window?.decorView ?: return
        val showNow = {
            if (contentView != null && !isShowing && !activity.isFinishing) {
                showAtLocation(anchor, Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
        }
        if (anchor.windowToken != null) showNow() else anchor.post(showNow)
    }

    open fun hide() {
        if (isShowing) {
            dismiss()
        }
    }
}
