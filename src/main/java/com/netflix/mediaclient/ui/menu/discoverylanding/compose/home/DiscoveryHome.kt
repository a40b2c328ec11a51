/*
 * Lays out the discovery landing home screen in Compose, in a portrait form and a landscape form.
 * Both forms wrap their layout in LandingColors and share the private HomeHeader, which collects
 * the game, logo and profile flows and observes the achievement and about LiveData itself, so
 * callers only pass the sources through. The page content is added only when discoveryEnabled is
 * true, with viewState and internetState collected at that point. Taps go to the shared handler;
 * the header sends OpenAchievements itself and gives the handler to the continue button and the
 * profile line.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ContinueToPlayButton
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.LandingColors
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.PageContent
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ProfileLine
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.observedState
import kotlinx.coroutines.flow.StateFlow

/** The landing page's home, portrait: the game and its continue button, the profile, achievements, then the page. */
@Composable
fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    gamesLogo: StateFlow<String>,
    buttonText: Int,
    titleText: Int,
    discoveryEnabled: Boolean,
    achievementCount: LiveData<AchievementCount>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    gradientColors: List<Color> = emptyList(),
) {
    // A vertical gradient needs at least two colours, so the default empty list or a single colour
    // leaves the column with no background of its own.
    val background = if (gradientColors.size > 1) Modifier.background(Brush.verticalGradient(gradientColors)) else Modifier
    // fillMaxSize lets the gradient, when there is one, cover the whole screen and not just the
    // height of the content.
    LandingColors { Column(background.fillMaxSize()) {
        Text(stringResource(titleText), Modifier.padding(8.dp))
        HomeHeader(currentGame, gamesLogo, buttonText, achievementCount, currentProfile, handler, aboutGame)
        // viewState and internetState are collected only inside this branch, so while discovery is
        // off, changes to them never recompose the screen.
        if (discoveryEnabled) {
            PageContent(viewState.collectAsState().value, internetState.collectAsState().value, handler)
        }
    } }
}

/** The landing page's home, landscape: the header beside the page. */
@Composable
fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    viewState: StateFlow<DiscoveryViewState>,
    currentGame: StateFlow<CurrentGame>,
    gamesLogo: StateFlow<String>,
    buttonText: Int,
    discoveryEnabled: Boolean,
    currentProfile: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    aboutGame: LiveData<MenuAboutGame>,
    handler: DiscoveryMenuFragmentEventHandler,
) {
    LandingColors { Row(Modifier.fillMaxSize()) {
        // Both the header and the page have weight 1, so each takes half the width. When discovery
        // is off, the header is the only weighted child and takes the full width.
        Column(Modifier.weight(1f)) {
            HomeHeader(currentGame, gamesLogo, buttonText, achievementCount, currentProfile, handler, aboutGame)
        }
        if (discoveryEnabled) {
            // The page gets its half through the modifier passed in here, so PageContent must
            // apply that modifier to its root for the split to hold.
            PageContent(viewState.collectAsState().value, internetState.collectAsState().value, handler, Modifier.weight(1f))
        }
    } }
}

/**
 * Shows, top to bottom: the optional logo, the game title, the continue button, the profile line,
 * the achievement count and the versions line.
 */
@Composable
private fun HomeHeader(
    currentGame: StateFlow<CurrentGame>,
    gamesLogo: StateFlow<String>,
    buttonText: Int,
    achievementCount: LiveData<AchievementCount>,
    currentProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
) {
    // Each delegated read subscribes HomeHeader alone, so a change to any of these sources redraws
    // the header and not the page beside it.
    val game by currentGame.collectAsState()
    val logo by gamesLogo.collectAsState()
    // The achievement count and the about info are nullable here; their rows are left out until a
    // value is present.
    val count by achievementCount.observedState()
    val about by aboutGame.observedState()
    // An empty logo string means no logo row is shown, rather than an empty padded Text.
    if (logo.isNotEmpty()) Text(logo, Modifier.padding(8.dp))
    Text(game.title, Modifier.padding(8.dp))
    ContinueToPlayButton(buttonText, handler)
    ProfileLine(currentProfile.collectAsState().value, handler)
    // The count is shown as earned over total, so 3 earned of 12 reads "3/12". clickable comes
    // before padding, so the padded area also counts as part of the tap target.
    count?.let { Text("${it.earned}/${it.total}", Modifier.clickable { handler.handleEvent(Event.OpenAchievements) }.padding(8.dp)) }
    // The SDK version and the game version are joined by one space, with no labels.
    about?.let { Text(it.sdkVersion + " " + it.gameVersion, Modifier.padding(8.dp)) }
}
