/*
 * Feeds the interstitial ViewPager2 its three card pages: handles, profile (built from the avatar
 * URL and profile name given at construction) and games catalog, created on demand by
 * FragmentStateAdapter.
 */
package com.netflix.mediaclient.ui.identity.interstitial

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HandleInterstitialPagerAdapter(
    fragment: InterstitialDialogFragment,
    private val avatarUrl: String?,
    private val profileName: String?
) : FragmentStateAdapter(fragment) {

    /**
     * Must match the when in createFragment and the three-page button logic in
     * InterstitialDialogFragment; any other position throws.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> InterstitialHandlesCardFragment()
            1 -> InterstitialProfileCardFragment.newInstance(avatarUrl, profileName)
            2 -> InterstitialGamesCatalogCardFragment()
            else -> throw (Exception(unknownPositionPrefix + position + unknownPositionSuffix))
        }
        return fragment
    }

    companion object {
        private const val unknownPositionSuffix = ""
        private const val unknownPositionPrefix = ""
    }
}
