/*
 * Builds a profile-picker screen. onCreateView inflates the layout, checks that the required child
 * views exist, gets a view model scoped to the host activity, observes its profile list, requests
 * a fetch and shows a progress indicator. When a list arrives, handleResponse hides the indicator,
 * removes the items the constraint Flow referenced before, builds one ProfileView per profile and
 * gives the new view IDs to the Flow for layout. The binding is shared by these methods and
 * cleared in onDestroyView, so showProgress and handleResponse need a live view.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserLocaleManager
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.databinding.ProfilesGateLayoutBinding
import formatting.MessageFormatters
import rendering.RenderCompletionNotifier

/**
 * The profile gate screen, which lists the user's profiles and lets one be selected.
 */
class ProfilesGateFragment : NetflixFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; showProgress and handleResponse
     * dereference it with !!, so calling them outside that window throws.
     */
    var binding: ProfilesGateLayoutBinding? = null

    /**
     * The view model that supplies the profiles and handles profile selection.
     */
    var viewModel: ProfilesGateViewModel? = null
    /**
     * Looked up directly on the root rather than through the binding; nullable, so showProgress
     * just skips it if it is absent.
     */
    var loadingView: ProgressBar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root itself.
        val view = inflater.inflate(R.layout.profiles_gate_layout, container, false)
        // Bind the required child views, keeping the ID of the first one that is missing
        var missingId = R.id.constraintLayoutRoot
        val constraintLayoutRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        if (constraintLayoutRoot != null) {
            missingId = R.id.profilesFlow
            val profilesFlow = ViewBindings.findChildViewById<Flow>(view, missingId)
            if (profilesFlow != null) {
                // The inflated root must be a NestedScrollView, otherwise this cast throws
                // ClassCastException.
                val root = view as NestedScrollView
                missingId = R.id.textView2
                // This view is only checked for presence and is not stored in the binding.
                if (ViewBindings.findChildViewById<NetflixTextView>(view, missingId) != null) {
                    this.binding = ProfilesGateLayoutBinding(root, constraintLayoutRoot, profilesFlow)
                    loadingView = root.findViewById(R.id.loading_view)
                    // Scoping the view model to the activity lets it outlive this fragment's view;
                    // if there is no activity, viewModel stays null and the observe and fetch
                    // calls below are skipped.
                    activity?.let { viewModel = ViewModelProvider(it, ProfilesGateViewModelFactory()).get(ProfilesGateViewModel::class.java) }
                    // Observing with viewLifecycleOwner stops updates after onDestroyView nulls
                    // the binding; a recreated view receives the latest list again.
                    viewModel?.profiles?.observe(viewLifecycleOwner, Observer(::handleResponse))
                    viewModel?.fetchProfilesList()

                    // The progress indicator stays visible until the first handleResponse call
                    // hides it.
                    showProgress(true)
                    return binding!!.root
                }
            }
        }
        // Reached when any required child is missing; missingId then holds the ID of the first
        // absent view, so the exception message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ProfileView.Uts("") + resourceName)
    }

    /**
     * Based on given state, show or hide progress indicator to the screen.
     * @param showProgress `true` to show progress indicator; otherwise `false`.
     */
    fun showProgress(showProgress: Boolean) {
        // The main container and the loading view are always given opposite visibility, so only
        // one of them shows at a time.
        binding!!.mainContainer.visibility = (if (showProgress) View.GONE else View.VISIBLE)
        loadingView?.visibility = (if (showProgress) View.VISIBLE else View.GONE)
    }

    /**
     * A null list only hides the progress indicator and leaves any previously built items in
     * place.
     */
    fun handleResponse(profiles: List<UserProfile>?) {
        showProgress(false)
        profiles?.let { profilesList ->
            var itemCount = 0
            // One slot per profile; itemCount fills the slots in list order, so every slot is set
            // once the loop ends.
            val ids = IntArray(profilesList.size)
            binding!!.let{ binding ->
                val container = binding.mainContainer
                val profileFlow = binding.profilesFlow
                // These are the items built by the previous call; removing them first stops
                // repeated deliveries from stacking duplicates.
                val existingProfileItemIds = profileFlow.referencedIds
                existingProfileItemIds.forEach{ id ->
                    container.findViewById<ProfileView>(id).let{ view ->
                        container.removeView(view)
                    }
                }

                // Resources resolved for the user's current locale
                val localeManager = UserLocaleManager.get(binding.root.context)
                val applicationContext = binding.root.context
                val resolvedLocale = localeManager.resolveCurrentLocale().locale
                // The current configuration is copied before its locale changes, so the fragment's
                // own resources are not modified.
                val config = Configuration(resources.configuration)
                config.setLocale(resolvedLocale)
                val resolvedLocaleResources =
                    applicationContext.createConfigurationContext(config).resources
                // Populate profile items
                profilesList.forEachIndexed{ index, profile ->
                    ProfileView(binding.root.context).apply {
                        // Generated ID so the flow can reference this view
                        id = View.generateViewId()
                        // When the avatar render completes, the reason is passed on to
                        // RenderCompletionNotifier, but only while the fragment still has an
                        // activity.
                        avatar.showImage(
                            profile.avatarUrl,
                            listener = object : RenderCompletionListener {
                                override fun onRenderEnded(reason: RenderCompletionReason) {
                                    activity?.let { RenderCompletionNotifier.notifyRenderEnded(it, reason) }
                                }
                            },
                        )
                        // Without a handle, the whole handle row is hidden rather than left empty.
                        if (profile.fullHandle.isNullOrEmpty()) {
                            profileHandleContainer.visibility = View.GONE
                        } else {
                            profileHandle.text = profile.fullHandle
                            profileHandleIcon.setImageDrawable(
                                resources.getDrawable(
                                    R.drawable.ic_icon_game_controller,
                                    null
                                )
                            )
                            profileHandleContainer.visibility = View.VISIBLE
                        }
                        profileName.text = profile.profileName
                        // The name is hidden from accessibility services because the item's
                        // contentDescription, set below, already includes it.
                        profileName.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        // INVISIBLE keeps the lock icon's layout space even when the profile has
                        // no PIN.
                        pinLock.visibility = if( profile.isProfilePinLocked ) View.VISIBLE else View.INVISIBLE

                        // Flow places views in the order of referencedIds, so items appear in the
                        // same order as the list.
                        ids[itemCount++] = id
                        container.addView(this)
                        setOnClickListener { view ->
                            onProfileSelected(profile, view)
                        }
                        with(AccessibilityUtils) {
                            this@apply.modifyAccessibilityPhrases(
                                unselectedActionPhrase = resolvedLocaleResources.getString(R.string.accessibility_profile_item_selection_action_phrase))
                        }

                        val formatContext = requireContext()
                        // An existing handle takes priority over a required handle. For example, a
                        // PIN-locked profile with no handle and isHandleRequired true gets the
                        // create-handle-and-pinlock string.
                        val stringId = when {
                            !profile.fullHandle.isNullOrEmpty() -> {
                                if(profile.isProfilePinLocked) {
                                    // With handle, pin lock
                                    R.string.accessibility_unselected_profile_item_with_handle_and_pinlock
                                } else {
                                    // With handle
                                    R.string.accessibility_unselected_profile_item_with_handle
                                }
                            }
                            profile.handleConfiguration?.isHandleRequired == true -> {
                                // Create handle
                                if (profile.isProfilePinLocked) {
                                    // Create handle, pinlock
                                    R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock
                                } else {
                                    // Create handle
                                    R.string.accessibility_unselected_profile_item_with_create_handle
                                }
                            }
                            profile.isProfilePinLocked -> {
                                // Pin locked
                                R.string.accessibility_unselected_profile_item_with_pinlock
                            }
                            else -> {
                                R.string.accessibility_unselected_profile_item
                            }
                        }
                        // The position is 1-based: the third of five profiles is formatted with
                        // "3" and "5".
                        contentDescription = MessageFormatters.DEFAULT.format(
                            stringId, formatContext,
                            ProfileView.Uts("") to (index + 1).toString(),
                            ProfileView.Uts("") to profilesList.size.toString(),
                            ProfileView.Uts("") to profile.profileName,
                            ProfileView.Uts("") to profile.fullHandle,
                        )
                    }
                }
            }
            // Assigned after every item is added, replacing the stale IDs that were read at the
            // start.
            binding!!.let{ binding ->
                binding.profilesFlow.referencedIds = ids
            }
        }
    }

    /**
     * Starts and at once ends a SelectProfileCommand logging session, then hands the profile to
     * the view model; with no view model, only the logging happens.
     */
    private fun onProfileSelected(profile: UserProfile, view: View) {
        val log = ProfileView.Uts("") + profile.profileName + ":" + profile.isProfilePinLocked
        Log.logDebug(ProfileView.Uts(""), log)
        val command = SelectProfileCommand()
        val session = Logger.startSession(command)
        Logger.endSession(session)

        // Attempt to select this profile
        viewModel?.selectProfile(profile)
    }

    /**
     * The binding is released so that the fragment does not hold views after they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Release the view binding
        binding = null
    }

    companion object {
        const val TAG = ""
        fun newInstance() = ProfilesGateFragment()
    }
}
