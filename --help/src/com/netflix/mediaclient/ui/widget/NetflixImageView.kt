package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** The screens' image view: shows local drawables and loads remote images. */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Something drawn over the image, following the view's size, state and direction. */
    interface Layer {
        fun draw(canvas: Canvas)
        fun drawableHotspotChanged(x: Float, y: Float)
        fun drawableStateChanged()
        fun getLayoutDirection(): Int
        fun jumpDrawablesToCurrentState()
        fun onMeasured(measuredWidth: Int, measuredHeight: Int)
        fun setLayoutDirection(layoutDirection: Int)
        fun verifyDrawable(who: Drawable): Boolean
    }

    /**
     * Loads [url] into this view, showing [placeholder] meanwhile and when there is no url or the
     * load fails; [listener] learns how the render ended.
     */
    fun showImage(url: String?, placeholder: Drawable? = null, listener: RenderCompletionListener? = null) {
        if (url.isNullOrEmpty()) {
            setImageDrawable(placeholder)
            listener?.onRenderEnded(RenderCompletionReason.FAILED)
            return
        }
        Glide.with(this)
            .load(url)
            .placeholder(placeholder)
            .error(placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    listener?.onRenderEnded(RenderCompletionReason.FAILED)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    listener?.onRenderEnded(RenderCompletionReason.COMPLETED)
                    return false
                }
            })
            .into(this)
    }

    companion object {
        /** Drawables follow the layout direction from API 23 on. */
        @JvmField
        val SUPPORT_DRAWABLE_LAYOUT_DIRECTION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }
}
