package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/** The notice at the start of the list that the achievements shown may be out of date (no connection). */
abstract class OfflineModel : EpoxyModelWithHolder<OfflineModel.Holder>() {
    // The notice is built in code; the id only tells its view type apart.
    override fun getDefaultLayout(): Int = VIEW_TYPE

    override fun buildView(parent: ViewGroup): View =
        NetflixTextView(parent.context).apply { setText(R.string.error_no_network_title) }

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }

    companion object {
        private val VIEW_TYPE = View.generateViewId()
    }
}
