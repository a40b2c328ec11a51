package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.view.View
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.menu.MenuActivity

class GamesMenuPopupWindow(
    context: Context,
    val onShowPopupDialog: () -> Unit,
    val onMenuButtonClicked: () -> Unit,
) : NetflixPopupWindow(context) {

    private var userAgent: UserAgent? = null

    override fun updateContentView(context: Context) {
        userAgent?.takeIf {
            it.isUserLoggedIn
        }?.let { ua ->
            contentView = contentView ?: GamesMenuView(context)
            (contentView as GamesMenuView).apply {
                setOnClickListener {
                    onMenuButtonClicked()
                    MenuActivity.startMenuSettingsActivity(
                        it.context,
                        netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(GamesMenuView.bOL(""))
                    )
                }
                userAgent = ua

                expand(animateOnExpand, !isShowing)
                post {
                    // Show the welcome message only on the first expand
                    animateOnExpand = false
                }
            }
        }
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        if (contentView != null) {
            onShowPopupDialog()
        }
    }

    fun hide(animate: Boolean = true) {
        (contentView as? GamesMenuView)?.let { view ->
            view.setOnClickListener(null)
            view.takeIf { animate }?.collapse {
                super.hide()
            } ?: super.hide()
        } ?: super.hide()
    }

    fun show(userAgent: UserAgent?, activity: Activity) {
        this.userAgent = userAgent
        show(activity)
    }

    companion object {
        private var animateOnExpand = true

        fun reset() {
            animateOnExpand = true
        }
    }
}
