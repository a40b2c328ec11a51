package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyModelWithHolder

/** Empty space in a list: a view of the given size (in pixels; null is none, as the view is built). */
abstract class SpacerModel : EpoxyModelWithHolder<KotlinEpoxyHolder>() {
    var width: Int? = null
    var height: Int? = null
    var visibility: Int = View.VISIBLE
    var clickListener: View.OnClickListener? = null
    var optInMeasuring: Boolean = false

    // The spacer is a plain view built in code; the id only tells its view type apart.
    override fun getDefaultLayout(): Int = VIEW_TYPE

    override fun buildView(parent: ViewGroup): View = View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(0, 0)
    }

    override fun createNewHolder(parent: ViewParent): KotlinEpoxyHolder = KotlinEpoxyHolder()

    override fun bind(holder: KotlinEpoxyHolder) {
        val view = holder.view
        val params = view.layoutParams ?: ViewGroup.LayoutParams(0, 0)
        params.width = width ?: 0
        params.height = height ?: 0
        view.layoutParams = params
        view.visibility = visibility
        view.setOnClickListener(clickListener)
        view.isClickable = clickListener != null
    }

    companion object {
        private val VIEW_TYPE = View.generateViewId()
    }
}
