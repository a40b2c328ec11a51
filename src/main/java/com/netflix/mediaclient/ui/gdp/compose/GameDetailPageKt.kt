/*
 * Chooses and lays out the game detail page according to the device orientation. GameDetailPage
 * reads LocalConfiguration and forwards its arguments by position to the portrait or landscape
 * variant. Each variant stacks the billboard and the detail sections in one vertically scrolling
 * column. The portrait layout shows the call-to-action buttons, synopsis and modes as separate
 * sections below the billboard, while the landscape billboard takes those callbacks and texts
 * itself. The file-level preview texts must be assigned before the preview reads them, and the
 * private property initializer does this when the file class loads.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.ui.theme.HawkinsColors
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.gdp.compose.components.CallToActions
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardLandscape
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon

// Preview texts and the orientation error message, decoded once when the file class loads.
private lateinit var previewFourthInfo: String
private lateinit var previewFirstFeature: String
private lateinit var previewFirstMode: String
private lateinit var previewArtwork: String
private lateinit var previewDetailText: String
private lateinit var previewSynopsisText: String
private lateinit var previewFirstSimilarTitle: String
private lateinit var previewSubtitle: String
private lateinit var previewSecondSimilarTitle: String
private lateinit var previewReleaseText: String
private lateinit var previewHeroImage: String
private lateinit var previewSecondMode: String
private lateinit var previewSecondMedia: String
private lateinit var previewThirdSimilarTitle: String
private lateinit var previewFirstInfo: String
private lateinit var previewSecondFeature: String
private lateinit var previewFirstMedia: String
private lateinit var previewThirdInfo: String
private lateinit var previewSynopsisTitle: String
/**
 * Used as the message of the exception thrown when the configuration orientation is neither
 * landscape nor portrait.
 */
private lateinit var orientationErrorMessage: String
private lateinit var previewCredit: String
private lateinit var previewSecondInfo: String

/**
 * Kotlin runs top-level property initializers in declaration order when the file class loads, so
 * this call fills every lateinit text above before any function here can read one. Reading one
 * that was never assigned would throw UninitializedPropertyAccessException.
 */
private val stringsInitialized: Unit = false.initStrings()

/**
 * Assigns each preview text and the error message in turn. The receiver is false at its one call
 * site, so the guard at the top does not recurse.
 */
private fun Boolean.initStrings() {
    if (this) false.initStrings()
    previewFourthInfo = decodeString("")
    previewFirstFeature = decodeString("")
    previewFirstMode = decodeString("")
    previewArtwork = decodeString("")
    previewDetailText = decodeString("")
    previewSynopsisText = decodeString("")
    previewFirstSimilarTitle = decodeString("")
    previewSubtitle = decodeString("")
    previewSecondSimilarTitle = decodeString("")
    previewReleaseText = decodeString("")
    previewHeroImage = decodeString("")
    previewSecondMode = decodeString("")
    previewSecondMedia = decodeString("")
    previewThirdSimilarTitle = decodeString("")
    previewFirstInfo = decodeString("")
    previewSecondFeature = decodeString("")
    previewFirstMedia = decodeString("")
    previewThirdInfo = decodeString("")
    previewSynopsisTitle = decodeString("")
    orientationErrorMessage = decodeString("")
    previewCredit = decodeString("")
    previewSecondInfo = decodeString("")
}

/**
 * Arguments are forwarded by position, so the names here do not match the callee's. pageTitleName
 * becomes subtitle, pageSubtitleKey becomes heroUrl, and the nullable heroUrl becomes
 * thumbnailUrl. mediaCarouselTitle and pageSubtitleName become the synopsis title and text. Only
 * the first argument differs between the branches: landscape takes pageSubtitleLabel as its title,
 * and portrait takes pageTitleKey.
 */
@Composable
fun GameDetailPage(
    pageTitleKey: String,
    pageSubtitleLabel: String,
    pageTitleName: String,
    pageSubtitleKey: String,
    heroUrl: String?,
    isPlayable: Boolean,
    onPlayClick: () -> Unit,
    onInfoClick: () -> Unit,
    mediaCarouselTitle: String,
    pageSubtitleName: String,
    genres: List<String>?,
    orientation: GameOrientation,
    castLabels: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarSelected: (SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    releaseText: String?,
    data: MoreGameDetailsData,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading this composition local subscribes the page to it, so when a new Configuration is
    // provided the page recomposes and the branch below can switch layouts.
    val conf = LocalConfiguration.current
    // Any other value, for example ORIENTATION_UNDEFINED or ORIENTATION_SQUARE, reaches the else
    // branch. There error() throws IllegalStateException carrying orientationErrorMessage.
    when (conf.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> {
            GameDetailPageLandscape(
                pageSubtitleLabel,
                pageTitleName,
                pageSubtitleKey,
                heroUrl,
                isPlayable,
                onPlayClick,
                onInfoClick,
                mediaCarouselTitle,
                pageSubtitleName,
                genres,
                orientation,
                castLabels,
                similarGames,
                onSimilarSelected,
                advisory,
                releaseText,
                data,
                onMoreClick,
                modifier
            )
        }

        Configuration.ORIENTATION_PORTRAIT -> {
            GameDetailPagePortrait(
                pageTitleKey,
                pageTitleName,
                pageSubtitleKey,
                heroUrl,
                isPlayable,
                onPlayClick,
                onInfoClick,
                mediaCarouselTitle,
                pageSubtitleName,
                genres,
                orientation,
                castLabels,
                similarGames,
                onSimilarSelected,
                advisory,
                releaseText,
                data,
                onMoreClick,
                modifier
            )
        }

        else -> error(orientationErrorMessage)
    }
}

/**
 * Stacks the sections from top to bottom in one scrolling column. The billboard receives both the
 * non-null heroUrl and the nullable thumbnailUrl, plus the advisory, the release text and the
 * more-details callback.
 */
@Composable
fun GameDetailPagePortrait(
    titleLabel: String,
    subtitle: String,
    heroUrl: String,
    thumbnailUrl: String?,
    isPlayable: Boolean,
    onPlayClick: () -> Unit,
    onInfoClick: () -> Unit,
    synopsisTitle: String,
    synopsisText: String,
    genres: List<String>?,
    orientation: GameOrientation,
    castLabels: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarSelected: (SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    releaseText: String?,
    data: MoreGameDetailsData,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, then the page fills the available space, paints the
    // theme's page background and becomes scrollable. Because background comes before
    // verticalScroll, it covers the visible viewport rather than moving with the content.
    Column(modifier
        .fillMaxSize()
        .background(HawkinsColors.currentColor(Token.Color.pageBackground.value))
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        GameMotionBillboardPortrait(
            titleLabel,
            subtitle,
            heroUrl,
            thumbnailUrl,
            isPlayable,
            advisory,
            releaseText,
            onMoreClick,
        )
        // In portrait only, the buttons, synopsis and modes render as their own sections under the
        // billboard. Note that Synopsis takes the text before the title.
        CallToActions(isPlayable, onPlayClick, onInfoClick)
        Synopsis(synopsisText, synopsisTitle)
        Modes(genres)
        MediaCarousel(orientation, castLabels)
        RelatedGamesRow(similarGames, onSimilarSelected)
        MoreGameDetails(data)
        // Leaves 32dp of empty space after the last section at the bottom of the scrollable
        // content.
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun GameDetailPageLandscape(
    title: String,
    subtitle: String,
    heroUrl: String,
    thumbnailUrl: String?,
    isPlayable: Boolean,
    onPlayClick: () -> Unit,
    onInfoClick: () -> Unit,
    synopsisTitle: String,
    synopsisText: String,
    genres: List<String>?,
    orientation: GameOrientation,
    castLabels: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarSelected: (SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    releaseText: String?,
    data: MoreGameDetailsData,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier
        .fillMaxSize()
        .background(HawkinsColors.currentColor(Token.Color.pageBackground.value))
        .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The landscape billboard also takes the play and info callbacks, both synopsis strings
        // and the genres, which portrait renders as separate sections. As a result, the column
        // below holds only the sections the two layouts share.
        GameMotionBillboardLandscape(
            title,
            subtitle,
            heroUrl,
            thumbnailUrl,
            isPlayable,
            advisory,
            releaseText,
            onMoreClick,
            onPlayClick,
            onInfoClick,
            synopsisTitle,
            synopsisText,
            genres
        )
        // These four children match the end of the portrait column in both order and spacing.
        MediaCarousel(orientation, castLabels)
        RelatedGamesRow(similarGames, onSimilarSelected)
        MoreGameDetails(data)
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Renders the full page on a cyan box, with a black background passed in as the page modifier.
 * Which layout appears depends on the preview device's orientation. The GameOrientation given here
 * only reaches MediaCarousel.
 */
@Composable
internal fun GameDetailPagePreview() {
    Box(Modifier.fillMaxSize().background(Color.Cyan)) {
        // The same artwork text serves as the hero image, the image of every similar game and the
        // first value of the details data. The three similar games carry ids 1 to 3, and both
        // advisories are built from identical arguments.
        GameDetailPage(
            pageTitleKey = "",
            pageSubtitleLabel = "",
            pageTitleName = "",
            pageSubtitleKey = previewHeroImage,
            heroUrl = previewArtwork,
            isPlayable = true,
            onPlayClick = ::ignoreClick,
            onInfoClick = ::ignoreCancel,
            mediaCarouselTitle = previewSynopsisTitle,
            pageSubtitleName = previewSynopsisText,
            genres = listOf(previewFirstMode, previewSecondMode),
            orientation = GameOrientation.LANDSCAPE,
            castLabels = listOf(previewFirstMedia, previewSecondMedia),
            similarGames = listOf(
                SimilarGame(1, previewFirstSimilarTitle, previewArtwork, "", "", ""),
                SimilarGame(2, previewSecondSimilarTitle, previewArtwork, "", "", ""),
                SimilarGame(3, previewThirdSimilarTitle, previewArtwork, "", "", ""),
            ),
            onSimilarSelected = ::onSimilarGameSelected,
            advisory = ContentAdvisory(
                "", "", "", "", emptyList<ContentAdvisoryIcon>(), "", AdvisoryBoard.ACB,
                "", "", "", "", "", null, 0.0f, 0.0f, "", ""
            ),
            releaseText = previewReleaseText,
            data = MoreGameDetailsData(
                previewArtwork,
                previewSubtitle,
                listOf(previewCredit),
                previewDetailText,
                ContentAdvisory(
                    "", "", "", "", emptyList<ContentAdvisoryIcon>(), "", AdvisoryBoard.ACB,
                    "", "", "", "", "", null, 0.0f, 0.0f, "", ""
                ),
                previewReleaseText,
                listOf(previewFirstMode, previewSecondMode),
                4,
                1,
                previewFirstInfo,
                previewSecondInfo,
                listOf(previewFirstFeature, previewSecondFeature),
                false,
                previewThirdInfo,
                previewFourthInfo,
                2021
            ),
            onMoreClick = ::ignoreAction,
            modifier = Modifier.background(Color.Black),
        )
    }
}

/**
 * No-op handlers referenced by the preview, so its clicks and selections do nothing.
 */
private fun ignoreClick() {}
private fun ignoreCancel() {}
private fun ignoreAction() {}
private fun onSimilarGameSelected(game: SimilarGame) {}
