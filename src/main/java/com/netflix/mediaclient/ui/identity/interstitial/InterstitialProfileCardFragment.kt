/*
 * Shows a profile card with an avatar image and a profile name taken from the fragment arguments.
 * newInstance stores the two values in a Bundle under keys that the companion's init fills through
 * initKeys. onCreateView inflates the layout, checks a nested profile view and the title, builds
 * the binding, and then fills in the avatar and name. onResume moves accessibility focus to the
 * title and onDestroyView drops the binding, so the binding is valid only while the view exists.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.FindActivityContinuation
import databinding.ServiceCompanion

class InterstitialProfileCardFragment : Fragment() {
    @JvmField
    var binding: FindActivityContinuation? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.interstitial_profile_card, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.profile
        // The profile child is itself a layout, and its avatar and name are looked up inside it.
        // It has its own missingProfileId, so a failure names the inner child.
        val profileView = ViewBindings.findChildViewById<View>(view, missingId)
        if (profileView != null) {
            var missingProfileId = R.id.avatar
            val avatar = ViewBindings.findChildViewById<NetflixImageView>(profileView, missingProfileId)
            if (avatar != null) {
                missingProfileId = R.id.profile_name
                val profileName = ViewBindings.findChildViewById<NetflixTextView>(profileView, missingProfileId)
                if (profileName != null) {
                    // Wraps the nested views in their own binding, which is exposed as
                    // binding.profile.
                    val profile = ServiceCompanion(profileView as ConstraintLayout, avatar, profileName)
                    ViewBindings.findChildViewById<NetflixTextView>(view, R.id.profile_card_subtitle)
                    missingId = R.id.profile_card_title
                    val cardTitle = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
                    // A missing title throws here and not at the outer throw, because this branch
                    // sits inside checks that have already passed.
                    if (cardTitle == null) {
                        throw NullPointerException(
                            InterstitialDialogFragment.decryptString("") + view.resources.getResourceName(missingId)
                        )
                    }
                    // The subtitle and separator are optional, and both lookups are discarded.
                    ViewBindings.findChildViewById<Guideline>(view, R.id.separator)
                    binding = FindActivityContinuation(view as NestedScrollView, profile, cardTitle)

                    // Both values are null when the arguments are absent or lack the key.
                    val avatarUrl = arguments?.getString(InterstitialDialogFragment.decryptString(""))
                    val title = arguments?.getString(InterstitialDialogFragment.decryptString(""))

                    // With no attached activity there is no context for the placeholder drawable,
                    // so the avatar image is not set at all.
                    this.activity?.let {
                        binding!!.profile.avatar.showImage(avatarUrl, AppCompatResources.getDrawable(it, R.drawable.super_gal))
                    }

                    // A null name shows as empty text.
                    binding!!.profile.profileName.text = title ?: ""

                    return binding!!.root
                }
            }
            // Reached when the avatar or the name is missing inside the profile view. The resource
            // name is resolved from that view's resources.
            throw NullPointerException(
                InterstitialDialogFragment.decryptString("") + profileView.resources.getResourceName(missingProfileId)
            )
        }
        throw NullPointerException(
            InterstitialDialogFragment.decryptString("") + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()
        binding!!.profileCardTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val TAG = ""

        private var profileNameKey = ""
        private var avatarUrlKey = ""

        /**
         * Runs when the companion is first initialized, so the keys are set before newInstance
         * puts values under them.
         */
        init {
            initKeys()
        }

        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialProfileCardFragment {
            return InterstitialProfileCardFragment().apply {
                arguments = Bundle().apply {
                    putString(avatarUrlKey, avatarUrl)
                    putString(profileNameKey, profileName)
                }
            }
        }

        /**
         * With isReset true it first calls itself with the default false and then assigns the keys
         * again. Both paths end with the same assignments.
         */
        fun initKeys(isReset: Boolean = false) {
            if (isReset) {
                initKeys()
            }

            profileNameKey = InterstitialDialogFragment.decryptString("")
            avatarUrlKey = InterstitialDialogFragment.decryptString("")
        }
    }
}
