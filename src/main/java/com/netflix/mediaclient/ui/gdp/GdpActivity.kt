/*
 * Shows a game's details page in an activity that hosts a single GdpFragment. A caller starts it
 * through startGdpActivity, which puts a session key, the game id and an optional shared metadata
 * id into the intent. onCreate reads the last two back through the same companion key fields to
 * build the fragment. Those key fields are filled by decryptString when the companion is first
 * initialized, so they are set before any intent is written or read. Custom open and close
 * animations use whichever platform API the running SDK level supports.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R

class GdpActivity : SdkBaseActivity() {
    override val uiScreen: AppView
        get() = AppView.gameDetails

    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.GamesDetailPageActivity

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and above, both the open and close transitions are registered once here. Older
        // levels use the pending-transition call, which finish repeats for the close animation.
        if (Build.VERSION.SDK_INT >= 34) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.anim_scale_down, R.anim.anim_slide_right_in)
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, R.anim.anim_slide_right_out, R.anim.anim_scale_up)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.anim_scale_down, R.anim.anim_slide_right_in)
        }


        setContentView(R.layout.game_details_page_activity)

        // Only add the fragment on first creation; it is restored automatically afterwards
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so it exists before onCreate returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    GdpFragment.newInstance(getGameId(intent), getSharedMetadataUuid(intent)),
                    decryptString("")
                )
                .commitNow()
        }
    }

    override fun finish() {
        super.finish()
        // On older levels the pending-transition call goes after super.finish so that it sets the
        // closing animation. API 34 and above already registered it in onCreate.
        if (Build.VERSION.SDK_INT < 34) {
            @Suppress("DEPRECATION")
            overridePendingTransition(
                R.anim.anim_slide_right_out,
                R.anim.anim_scale_up
            )
        }
    }

    companion object {

        private var gameIdExtra: String = ""
        private var activityParamName: String = ""

        /**
         * Built on the first decryptString call and reused by every later call.
         */
        var xorKeyTable: CharArray? = null

        private var sharedMetadataUuidExtra: String = ""
        private var sessionKeyExtra: String = ""

        // Initialize all xor strings.
        init {
            // Runs when the companion is first used, so the extra keys are ready before
            // startGdpActivity or the intent readers need them.
            initStrings(false)
        }

        fun initStrings(sanity: Boolean) {
            // With sanity true the keys are decoded twice, giving the same result as false.
            if (sanity) {
                initStrings(false)
            }
            sharedMetadataUuidExtra = decryptString("")
            gameIdExtra = decryptString("")
            activityParamName = decryptString("")
            sessionKeyExtra = decryptString("")
        }

        /**
         * Decodes a string by XORing each character with the character at the same index
         * of a lazily generated key table.
         *
         * @param str encoded string
         * @return decoded string
         */
        fun decryptString(str: String): String {
            if (xorKeyTable == null) {
                xorKeyTable = CharArray(0x7FFF)
                var context = 3
                var i = 0
                // Each entry depends on the previous one, so the table is filled in index order.
                // Every value stays between 0 and 62 because of the modulo.
                while (i < 0x7FFF) {
                    context = (context + (context xor i) + 30) % 63
                    xorKeyTable!![i] = context.toChar()
                    i++
                }
            }
            val decoded = CharArray(str.length)
            val encoded = str.toCharArray()
            var i = 0
            while (i < str.length) {
                // decoded starts as all zero chars, so each output char is the input char XORed
                // with the table entry at the same index. Inputs must be no longer than the
                // table's 32767 entries.
                decoded[i] = (decoded[i].code + (encoded[i].code xor xorKeyTable!![i].code)).toChar()
                i++
            }
            return String(decoded)
        }

        fun UUm(str: String): String = decryptString(str)

        fun startGdpActivity(activity: NetflixActivity, netflixActivitySessionKey: String, gameId: Int, sharedMetadataUUID: String?) {
            val intent = Intent(activity, GdpActivity::class.java)
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.putExtra(gameIdExtra, gameId)
            intent.putExtra(sharedMetadataUuidExtra, sharedMetadataUUID)
            activity.startActivity(intent)
        }

        private fun getGameId(intent: Intent): Int {
            // Returns 0 when the intent carries no game id.
            return intent.getIntExtra(gameIdExtra, 0)
        }

        private fun getSharedMetadataUuid(intent: Intent): String? {
            // Null when no shared metadata id was passed, which startGdpActivity allows.
            return intent.getStringExtra(sharedMetadataUuidExtra)
        }
    }
}
