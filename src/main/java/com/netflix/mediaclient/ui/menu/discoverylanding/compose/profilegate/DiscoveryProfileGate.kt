/*
 * Lays out the landing page as it appears at the profile gate, before a game starts, in portrait
 * and landscape forms. Both put the profile line and a play button next to the page content. The
 * button always uses the fixed play-game string instead of a caller's label, and the page is
 * always shown with InternetState.ONLINE, because there is no discovery flag and no connection
 * state passed in. Only the portrait form observes aboutGame and shows the versions line.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ContinueToPlayButton
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.LandingColors
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.PageContent
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ProfileLine
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.observedState
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/** The landing page before play at the profile gate, portrait: the profile, play, then the page. */
@Composable
fun DiscoveryProfileGatePortrait(
    viewState: StateFlow<DiscoveryViewState>,
    currentProfile: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
) {
    // Reading value during composition still subscribes this composable, so a later MenuAboutGame
    // redraws the screen. While the value is null, the versions row is left out.
    val about = aboutGame.observedState().value
    LandingColors { Column(Modifier.fillMaxSize()) {
        ProfileLine(currentProfile.collectAsState().value, handler)
        ContinueToPlayButton(R.string.g2g_discovery_play_game_button, handler)
        about?.let { Text(it.sdkVersion + " " + it.gameVersion, Modifier.padding(8.dp)) }
        // The connection state is fixed at ONLINE here, so the page never shows an offline state
        // at the gate.
        PageContent(viewState.collectAsState().value, InternetState.ONLINE, handler)
    } }
}

/** The landing page before play at the profile gate, landscape: the profile and play beside the page. */
@Composable
fun DiscoveryProfileGateLandscape(
    viewState: StateFlow<DiscoveryViewState>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
) {
    LandingColors { Row(Modifier.fillMaxSize()) {
        // The profile column and the page each take weight 1, so they split the width in half.
        Column(Modifier.weight(1f)) {
            ProfileLine(currentProfile.collectAsState().value, handler)
            ContinueToPlayButton(R.string.g2g_discovery_play_game_button, handler)
        }
        PageContent(viewState.collectAsState().value, InternetState.ONLINE, handler, Modifier.weight(1f))
    } }
}
