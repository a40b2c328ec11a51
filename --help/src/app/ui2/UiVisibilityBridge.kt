package app.ui2

import com.netflix.mediaclient.ui.UiVisibilityManager

internal class UiVisibilityBridge(private val owner: FeatureBootstrap) : UiVisibilityManager.UiVisibilityListener {

    override fun onNetflixUiVisibilityChange(visible: Boolean) {
        if (visible) {
            owner.listeners.notifyVisible()
        } else {
            owner.listeners.notifyHidden()
        }
    }
}
