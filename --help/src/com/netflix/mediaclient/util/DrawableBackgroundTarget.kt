package com.netflix.mediaclient.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableBackgroundTarget(private val targetView: View) : CustomTarget<Drawable>() {

    companion object {
        private lateinit var resourceParamName: String
        private lateinit var viewParamName: String

        init {
            initStrings()
        }

        @JvmStatic
        fun initStrings(reinitialize: Boolean = false) {
            if (reinitialize) {
                initStrings(false)
            }
            viewParamName = (StringTable2.decodeString(""))
            resourceParamName = (StringTable2.decodeString(""))
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        targetView.background = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing to do here
    }
}
