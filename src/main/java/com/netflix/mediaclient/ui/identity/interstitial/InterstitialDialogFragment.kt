/*
 * Shows a three-page introduction to public handles as a dialog, sized by percent on tablets and
 * in landscape. onCreateView builds the view binding by hand, onViewCreated gives the pager a
 * HandleInterstitialPagerAdapter fed from the arguments set by newInstance, and a page callback
 * toggles back, next and done for each page. onStart and onStop bracket a logging session for the
 * modal, and the binding lives only between onCreateView and onDestroyView.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.Presentation
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.util.DeviceInfo
import com.netflix.nfgsdk.R
import databinding.InterstitialBinding

class InterstitialDialogFragment : NetflixDialogFragment() {

    /**
     * Id of the logging session opened in onStart; null whenever no session is open.
     */
    private var sessionId: Long? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Phones in portrait keep the default dialog width; only tablets or landscape get a
        // computed percentage.
        if (DeviceInfo.isTablet(activity) || resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val metrics = Resources.getSystem().displayMetrics
            // Converts 560dp to pixels and expresses it as a percent of the screen width,
            // multiplying before dividing so integer truncation happens once; at density 2.0,
            // 1120px on a 1600px screen gives 70, while on a 1200px screen 93 is capped to 90.
            val dialogWidth =
                (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 560f, metrics).toInt()
                        * 100 / resources.displayMetrics.widthPixels)
                    .coerceAtMost(90)
            Log.logDebug("", "$dialogWidth")
            setWidthPercent(dialogWidth)
        }
    }

    /**
     * Holds view references, so it must not outlive the view it was built from.
     */
    private var binding: InterstitialBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewGroup = inflater.inflate(R.layout.interstitial_viewpager_layout, container, false)

        // Each required child is looked up in turn; the first missing one is reported by its resource name
        var missingId = R.id.back_button
        val backButton = ViewBindings.findChildViewById<NetflixTextButton>(viewGroup, missingId)
        if (backButton != null) {
            missingId = R.id.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageButton>(viewGroup, missingId)
            if (closeButton != null) {
                missingId = R.id.done_button
                val doneButton = ViewBindings.findChildViewById<NetflixTextButton>(viewGroup, missingId)
                if (doneButton != null) {
                    missingId = R.id.interstitial_pager
                    val pager = ViewBindings.findChildViewById<ViewPager2>(viewGroup, missingId)
                    if (pager != null) {
                        missingId = R.id.interstitial_tab_layout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(viewGroup, missingId)
                        if (tabLayout != null) {
                            missingId = R.id.next_button
                            val nextButton = ViewBindings.findChildViewById<NetflixTextButton>(viewGroup, missingId)
                            if (nextButton != null) {
                                // The cast throws ClassCastException if the inflated root is not a
                                // CardView.
                                val viewBinding = InterstitialBinding(
                                    viewGroup as CardView,
                                    backButton,
                                    closeButton,
                                    doneButton,
                                    pager,
                                    tabLayout,
                                    nextButton
                                )
                                binding = viewBinding

                                // Clears the window's own background so only the card root is
                                // drawn.
                                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                                return viewBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then still holds the id that failed.
        val resourceName = viewGroup.resources.getResourceName(missingId)
        throw NullPointerException("" + resourceName)
    }

    override fun onStart() {
        super.onStart()

        // Each onStart opens a new session for the modal; its id is kept so onStop closes that
        // same one.
        sessionId = Logger.startSession(
            Presentation(
                AppView.publicHandleEdModal,
                null
            )
        )
        Log.logDebug("", "")
        Log.logDebug("", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key gives null for either value.
        val adapter = HandleInterstitialPagerAdapter(
            this,
            arguments?.getString(AVATAR_URL),
            arguments?.getString(PROFILE_NAME),
        )

        // Relies on onCreateView having set the binding; !! throws if it did not.
        val binding = binding!!
        val pager = binding.interstitialPager
        val nextButton = binding.nextButton
        val backButton = binding.backButton
        val doneButton = binding.doneButton
        val closeButton = binding.closeButton
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                handleButtonVisibilityByPage(position)

                Log.logDebug(
                    "",
                    "$position"
                )
            }
        })

        // The buttons are hidden at the ends, and ViewPager2 clamps the target item to the
        // adapter's range anyway, so these steps stay within pages 0 to 2.
        nextButton.setOnClickListener { pager.currentItem = pager.currentItem + 1 }
        backButton.setOnClickListener { pager.currentItem = pager.currentItem - 1 }
        doneButton.setOnClickListener { dismiss() }
        closeButton.setOnClickListener { dismiss() }

        // The empty configure lambda leaves tabs without text, so they act only as page
        // indicators; attach keeps tab count and selection in step with the pager.
        TabLayoutMediator(binding.interstitialTabLayout, pager) { _, _ -> }.attach()
    }

    /**
     * Page 0 hides back with INVISIBLE so it keeps its space, while next and done swap through
     * GONE on the last page; positions outside 0 to 2 leave visibilities unchanged.
     */
    private fun handleButtonVisibilityByPage(position: Int) {
        val currentBinding = binding!!
        val nextBtn = currentBinding.nextButton
        val backBtn = currentBinding.backButton
        val doneBtn = currentBinding.doneButton
        //Update buttons
        when (position) {
            0 -> {
                backBtn.visibility = View.INVISIBLE
                nextBtn.visibility = View.VISIBLE
                doneBtn.visibility = View.GONE
            }

            1 -> {
                backBtn.visibility = View.VISIBLE
                nextBtn.visibility = View.VISIBLE
                doneBtn.visibility = View.GONE
            }

            2 -> {
                backBtn.visibility = View.VISIBLE
                nextBtn.visibility = View.GONE
                doneBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the reference lets the destroyed view be collected while the fragment itself
        // may live on.
        binding = null
    }

    override fun onStop() {
        super.onStop()

        Log.logDebug("", "")

        // Clearing the id means a second onStop without an onStart does not end the session again.
        sessionId?.let { id ->
            Logger.endSession(id)
            Log.logDebug("", "$sessionId)")
            sessionId = null
        }
    }

    companion object {

        const val AVATAR_URL = ""
        const val PROFILE_NAME = ""
        const val TAG = ""

        // The package has no decoder of its own: its hidden strings pass through unchanged.
        fun decryptString(s: String): String = s

        /**
         * Values go into the arguments bundle so they survive the system recreating the fragment;
         * null values are stored and read back as null.
         */
        fun newInstance(avatarUrl: String?, profileName: String?): InterstitialDialogFragment {
            return InterstitialDialogFragment().apply {
                val args = Bundle().apply {
                    putString(AVATAR_URL, avatarUrl)
                    putString(PROFILE_NAME, profileName)
                }
                arguments = args
            }
        }
    }
}
