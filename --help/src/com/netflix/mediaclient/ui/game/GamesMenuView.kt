package com.netflix.mediaclient.ui.game

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DeviceUtils
import com.netflix.nfgsdk.R
import databinding.MenuViewBinding
import app.locale.LocaleUtils

class GamesMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val container: ConstraintLayout
    var avatar: ImageView
    private val welcomeText: TextView
    private val collapsedOffsetY: Float

    init {
        val binding = MenuViewBinding.inflate(LayoutInflater.from(context))
        this.id = R.id.netflix_menu_view
        avatar = binding.avatar
        avatar.clipToOutline = true
        container = binding.container
        welcomeText = binding.welcomeText
        translationZ = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt().toFloat()
        visibility = View.GONE
        collapsedOffsetY = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt().toFloat()
        addView(binding.root)
    }

    fun expand(showWelcomeMessage: Boolean = false, animate: Boolean = true) {
        translationY = collapsedOffsetY
        visibility = View.VISIBLE
        avatar.visibility = View.VISIBLE

        if (showWelcomeMessage) {
            welcomeText.visibility = View.VISIBLE
            postDelayed({
                welcomeText.visibility = View.GONE
            }, ANIMATE_COLLAPSE_TIME_MS)
        } else {
            welcomeText.visibility = View.GONE
        }

        this.animate().cancel()
        this.animate().translationY(0f)
            .setInterpolator(OvershootInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(
                if (animate) BOUNCE_ANIMATE_TIME_MS else 0L
            )
            .start()
    }

    fun collapse(onAnimationEnd: () -> Unit) {
        animate().cancel()
        animate().translationY(-height.toFloat())
            .setInterpolator(AnticipateInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(BOUNCE_ANIMATE_TIME_MS)
            .withEndAction {
                visibility = View.GONE
                onAnimationEnd()
            }
            .start()
    }

    var userAgent: UserAgent? = null
        get() = field
        set(u) {
            field = u
            u?.let { user ->
                if (user.isUserLoggedIn) {
                    user.getCurrentProfileGuid()
                }
                user.getCurrentProfile()?.let { profile ->
                    try {
                        if (!DeviceUtils.isTablet(context)) {
                            context?.let {
                                Glide.with(it).load(profile.getAvatarUrl()).into(avatar)
                                welcomeText.text = Html.fromHtml(
                                    LocaleUtils.createLocalizedContext(it).resources.getString(
                                        R.string.welcome_header,
                                        // Use the profile handle if available, otherwise just the name
                                        if (profile.getFullHandle().isNullOrBlank())
                                            profile.getProfileName()
                                        else
                                            profile.getFullHandle(),
                                    ),
                                    Html.FROM_HTML_MODE_LEGACY
                                )
                                container.contentDescription = welcomeText.text
                                requestLayout()
                            }
                        } else {
                            Log.logDebug(bOL(""), bOL(""))
                        }
                    } catch (e: Exception) {
                        Log.logWarning(bOL(""), "${bOL("")}$e")
                    }
                }
            }
        }

    companion object {
        const val TAG = ""
        private const val BOUNCE_ANIMATE_TIME_MS = 300L
        const val INTERPOLATOR_ANIMATION_TENSION = 2f
        const val ANIMATE_COLLAPSE_TIME_MS = 3000L

        private var cipherTable: CharArray? = null

        // Decodes the encoded string constants of this package
        @JvmStatic
        fun bOL(s: String): String {
            if (cipherTable == null) {
                val table = CharArray(32767)
                var value = 3
                for (i in 0 until 32767) {
                    value = (value + (value xor i) + 99) % 63
                    table[i] = value.toChar()
                }
                cipherTable = table
            }
            val table = cipherTable!!
            val source = s.toCharArray()
            val result = CharArray(s.length)
            for (i in s.indices) {
                result[i] = (source[i].code xor table[i].code).toChar()
            }
            return String(result)
        }
    }
}
