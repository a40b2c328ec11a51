package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.mediaclient.ui.achievements.SublistTitlesController
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener

/** An achievement card: its image (or the fallback trophy), title, description and status. */
abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {
    var achievementImageUrl: String? = null
    var fallbackImage: Drawable? = null
    var title: String? = null
    var description: String? = null

    /** The status text shown, and the one read out. */
    var statusText: Pair<String, String>? = null
    var background: Drawable? = null
    var sublistType: SublistTitlesController.SublistType? = null
    var opacity: Float = 1f

    /** Whether the card can take focus (the recently unlocked ones and those before them). */
    var highlight: Boolean = false
    var posInSublist: Int = 0
    var renderCompletionListener: RenderCompletionListener? = null

    // The card is built in code; the id only tells its view type apart.
    override fun getDefaultLayout(): Int = VIEW_TYPE

    override fun buildView(parent: ViewGroup): View {
        val context = parent.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(NetflixImageView(context))
            repeat(3) { addView(NetflixTextView(context)) }
        }
    }

    override fun bind(holder: Holder) {
        holder.root.background = background
        holder.root.alpha = opacity
        holder.root.isFocusable = highlight
        holder.image.showImage(achievementImageUrl, fallbackImage, renderCompletionListener)
        holder.title.text = title
        holder.description.text = description
        holder.status.visibility = if (statusText == null) View.GONE else View.VISIBLE
        holder.status.text = statusText?.first
        holder.status.contentDescription = statusText?.second
    }

    class Holder : EpoxyHolder() {
        lateinit var root: View
        lateinit var image: NetflixImageView
        lateinit var title: NetflixTextView
        lateinit var description: NetflixTextView
        lateinit var status: NetflixTextView

        override fun bindView(itemView: View) {
            root = itemView
            val card = itemView as ViewGroup
            image = card.getChildAt(0) as NetflixImageView
            title = card.getChildAt(1) as NetflixTextView
            description = card.getChildAt(2) as NetflixTextView
            status = card.getChildAt(3) as NetflixTextView
        }
    }

    companion object {
        private val VIEW_TYPE = View.generateViewId()
    }
}
