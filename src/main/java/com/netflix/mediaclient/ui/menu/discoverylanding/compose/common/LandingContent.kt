/*
 * Compose pieces of the discovery landing page: a bridge from LiveData to state, a colour
 * provider, the profile line, the continue-to-play button and the page body. None of them acts by
 * itself; each action becomes an Event for DiscoveryMenuFragmentEventHandler. PageContent picks
 * one of its states in a fixed order. When it draws the page, it binds the renderer's click and
 * visibility callbacks to open-details and fetch-more events.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.sections.ElementRendererResolver
import app.ui.sections.ElementSection
import com.netflix.depp.api.BoundHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData.PageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import ui.PageListRenderer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import paging.PaginatedSection
import theme.getCurrentColor

/** A [LiveData]'s value as Compose state, following its changes while shown. */
@Composable
fun <T> LiveData<T>.observedState(): State<T?> = produceState(value, this) {
    // The observer writes into produceState's value, so the composition reads each new LiveData
    // value.
    val observer = Observer<T> { value = it }
    // `observeForever` is not tied to a lifecycle; only the removal in awaitDispose stops it, when
    // this leaves the composition or a different LiveData replaces the key.
    observeForever(observer)
    awaitDispose { removeObserver(observer) }
}

/** The landing page's text in the theme's foreground colour. */
@Composable
fun LandingColors(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalContentColor provides getCurrentColor(Token.Color.ForegroundPrimary), content = content)

/** The profile line: the current profile's name; a tap opens the profiles gate. */
@Composable
fun ProfileLine(profile: UserProfile?, handler: DiscoveryMenuFragmentEventHandler) {
    // A null profile or name shows empty text that can still be tapped; padding placed after
    // clickable puts the padded area inside the tap target.
    Text(profile?.profileName.orEmpty(), Modifier.clickable { handler.handleEvent(Event.OpenProfileSelector) }.padding(8.dp))
}

/** The continue-to-play button: it ends the menu and returns to the game; its impression is logged once shown. */
@Composable
fun ContinueToPlayButton(text: Int, handler: DiscoveryMenuFragmentEventHandler) {
    // `LaunchedEffect(Unit)` logs the impression once each time the button enters the composition,
    // not on each recomposition.
    LaunchedEffect(Unit) { handler.handleEvent(Event.OpenContinueToPlayImpression) }
    Button(onClick = { handler.handleEvent(Event.OpenContinueToPlay(true)) }, Modifier.padding(8.dp)) {
        // text is a string resource id, not literal text.
        Text(stringResource(text))
    }
}

/** The page's part: loading, the error, offline, or the page drawn by its renderers (`PageListRenderer`); a shown
 *  section with more games asks for them, the page's end asks for more sections, a tapped game opens its details. */
@Composable
fun PageContent(state: DiscoveryViewState, internet: InternetState, handler: DiscoveryMenuFragmentEventHandler, modifier: Modifier = Modifier) {
    // The order of these checks matters: offline wins over any loading state, and loading is
    // checked before error; otherwise the page is drawn, and nothing is drawn while data is null.
    when {
        internet == InternetState.OFFLINE -> Text(stringResource(R.string.error_no_network_title), modifier.padding(8.dp))
        state.pageLoadingState == LoadingState.LOADING -> CircularProgressIndicator(modifier.padding(8.dp))
        // In this branch the state's name is always "ERROR", so that is the code the message is
        // formatted with.
        state.pageLoadingState == LoadingState.ERROR ->
            Text(stringResource(R.string.error_code, state.pageLoadingState.name), modifier.padding(8.dp))
        else -> state.data?.let { page ->
            val context = LocalContext.current
            // This is remembered without keys, so one ElementSection serves for as long as this
            // stays in the composition.
            val scope = remember { ElementSection(ElementRendererResolver()) }
            // Only clicks on entity elements go to the handler, together with the current context;
            // other UI events are ignored.
            val bound = BoundHandler(false, { event ->
                ((event as? UiEvent)?.element as? ServerElementEntityData)?.let { handler.handleEvent(Event.EntityClicked(it, context)) }
            }, { element, _ ->
                when {
                    // A null connection or pageInfo counts as no next page, so no request for more
                    // sections is made.
                    element is PageData && element.data.connection?.pageInfo?.hasNextPage == true -> handler.handleEvent(Event.FetchMoreSection(element))
                    // A paginated section asks for more games only while it still has an end
                    // cursor; once the cursor is null, the section has nothing more to fetch.
                    element is ServerElementSectionData && element is PaginatedSection && element.endCursor != null ->
                        handler.handleEvent(Event.FetchMoreGamesForSection(element))
                    else -> null
                }
            })
            // The BoundHandler is not remembered, so it is rebuilt on each recomposition with the
            // current handler and context.
            PageListRenderer().renderPageList(scope, bound, page, PaddingValues(8.dp), modifier)
        }
    }
}
