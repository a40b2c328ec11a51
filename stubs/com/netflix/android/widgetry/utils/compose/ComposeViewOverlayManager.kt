// Stands in for the vendor's widget library (widgetry), which no registry serves: shows Compose content in a
// view laid over an activity's content, and takes it away again.
package com.netflix.android.widgetry.utils.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

class ComposeViewOverlayManager(private val activity: Activity) {

    /** Lays [content] over the activity's content at its top start corner; the caller places it. */
    fun show(content: @Composable () -> Unit): View {
        val overlay = ComposeView(activity).apply { setContent(content) }
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(
            overlay,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
        return overlay
    }

    fun dismiss(overlay: View) {
        (overlay.parent as? ViewGroup)?.removeView(overlay)
    }
}
