package com.netflix.mediaclient.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DrawableBackgroundTarget

open class NetflixFragment : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val isPortraitMode = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
            val imageUrl = NetflixActivityResultHolder.decode(if (isPortraitMode) "" else "")
            Glide.with(this)
                .load(imageUrl)
                .into(DrawableBackgroundTarget(view))
        } catch (e: Exception) {
            Log.logError(NetflixActivityResultHolder.decode(""), NetflixActivityResultHolder.decode(""))
        }

    }

    companion object {
        const val TAG = "NetflixFragment_TAG"
        const val BG_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Portrait.jpg"
        const val BG_LANDSCAPE_IMAGE_URL = "file:///android_asset/BlurredBoxShot_Landscape.jpg"
    }


}
