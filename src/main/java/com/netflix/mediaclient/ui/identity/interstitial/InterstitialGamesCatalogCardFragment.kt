/*
 * Shows a games catalog card. onCreateView inflates and checks its required children, then keeps a
 * binding to the scroll root and the title. onResume uses that binding to move accessibility focus
 * to the title, and onDestroyView clears it, so the binding can be used only while the view
 * exists.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R
import databinding.NullableAdapterE

class InterstitialGamesCatalogCardFragment : Fragment() {
    @JvmField
    var binding: NullableAdapterE? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.interstitial_games_catalog_card, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.games_catalog_card_subtitle
        // The subtitle and then the title are checked in that order. A miss at either step falls
        // through to the throw, with missingId still naming that child.
        if (ViewBindings.findChildViewById<NetflixTextView>(view, missingId) != null) {
            missingId = R.id.games_catalog_card_title
            val cardTitle = ViewBindings.findChildViewById<NetflixTextView>(view, missingId)
            if (cardTitle != null) {
                // The illustration is looked up but not kept, so a missing one does not stop the
                // card.
                ViewBindings.findChildViewById<NetflixImageView>(view, R.id.games_illustration)
                val root = view as NestedScrollView
                binding = NullableAdapterE(root, cardTitle)
                return root
            }
        }
        // Raised with the resource name of the first required child that is absent.
        throw NullPointerException(
            InterstitialDialogFragment.decryptString("") + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()
        // The !! holds only between onCreateView and onDestroyView.
        binding!!.gamesCatalogCardTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        val TAG: String = InterstitialDialogFragment.decryptString("")
    }
}
