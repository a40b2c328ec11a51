package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

/** An image in a list, loaded from its URL, with its description, background colour and click. */
abstract class ImageUrlModel : EpoxyModelWithHolder<ImageUrlModel.Holder>() {
    var url: String? = null
    var contentDescription: CharSequence? = null
    var backgroundColor: Int? = null
    var onClick: View.OnClickListener? = null

    // The image is a plain view built in code; the id only tells its view type apart.
    override fun getDefaultLayout(): Int = VIEW_TYPE

    override fun buildView(parent: ViewGroup): View = ImageView(parent.context)

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        val image = holder.view as ImageView
        image.contentDescription = contentDescription
        backgroundColor?.let { image.setBackgroundColor(it) } ?: run { image.background = null }
        image.setOnClickListener(onClick)
        image.isClickable = onClick != null
        Glide.with(image).load(url).into(image)
    }

    override fun unbind(holder: Holder) {
        Glide.with(holder.view).clear(holder.view)
    }

    /** Holds the model's image view. */
    class Holder : KotlinEpoxyHolder()

    companion object {
        private val VIEW_TYPE = View.generateViewId()
    }
}
