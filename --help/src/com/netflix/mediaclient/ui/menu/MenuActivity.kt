package com.netflix.mediaclient.ui.menu

import android.content.Context
import android.content.Intent
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.SdkBaseActivity

/** The SDK's menu over the game; the intent carries which [MenuSettingType] it shows. */
class MenuActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityName
        get() = NetflixActivityName.MenuActivity
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
    override val uiScreen: AppView
        get() = AppView.netflixGameMenu

    companion object {
        fun startMenuSettingsActivity(
            context: Context,
            type: MenuSettingType = MenuSettingType.DISCOVERY_HOME_POST_PLAY,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, MenuActivity::class.java)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra(MenuSettingType::class.java.name, type)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }
    }
}
