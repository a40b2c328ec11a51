package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class AchievementsActivity : SdkBaseActivity() {
    companion object {
        private lateinit var recentIdsExtraKey: String

        internal lateinit var sessionKeyParamName: String

        internal lateinit var contextParamName: String

        init {
            initStrings(false)
        }

        fun initStrings(_init: Boolean) {
            if (_init) {
                initStrings(false)
            }
            recentIdsExtraKey = AchievementsFragment.decodeString("")
            sessionKeyParamName = AchievementsFragment.decodeString("")
            contextParamName = AchievementsFragment.decodeString("")
        }

        fun startAchievementsActivity(
            context: Context,
            recentAchievementIds: List<String>? = null,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, AchievementsActivity::class.java)
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            recentAchievementIds?.let {
                intent.putStringArrayListExtra(recentIdsExtraKey, ArrayList(it))
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            context.startActivity(intent)
        }

        private fun getRecentAchievementIds(intent: Intent): ArrayList<String>? {
            return intent.getStringArrayListExtra(recentIdsExtraKey)
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val uiScreen: AppView
        get() = AppView.achievementsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.achievements_activity)
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.container,
                    AchievementsFragment.newInstance(getRecentAchievementIds(intent)),
                    AchievementsFragment.decodeString("")
                )
                .commitNow()
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        supportFragmentManager.findFragmentByTag(AchievementsFragment.decodeString("")).let {
            (it as? AchievementsFragment)?.onNetworkChange()
        }
    }
}
