/*
 * Builds a landscape game billboard inside a full-width ConstraintLayout. A close button is pinned
 * to the top-right corner. A hero image spans 60% of the width from the right and is drawn behind
 * everything else. A details column fills the left half. The hero image is darkened toward its
 * left and bottom edges where it meets the details column. The column stacks box art, title,
 * optional subtitle and rating, then CallToActions, Synopsis and Modes. Every value comes in as a
 * parameter and clicks leave through three callbacks, and the only cached value is the rating
 * icon, remembered per advisory.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import app.ui.button.ButtonVariant
import app.ui.button.ThemedButton
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import app.semantics.text.PreviewText
import app.ui.typography.ThemeTextStyle

/**
 * Sample strings for the preview, computed once when the file's top-level properties are
 * initialized.
 */
private val previewFirstMode = decodeString("")
private val previewSecondMode = decodeString("")
private val previewTitle = decodeString("")
private val previewSubtitle = decodeString("")
private val previewRatingText = decodeString("")
private val previewSynopsisParam = decodeString("")
private val previewSynopsisKey = decodeString("")

/**
 * Shows the billboard on a cyan full-size Column with empty image URLs and no-op callbacks, so
 * only the text, the rating row and the layout are visible.
 */
@Composable
fun GameMotionBillboardLanscapePreview() {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.Cyan)
    ) {
        // The black background reaches the billboard through its modifier parameter and is applied
        // before the billboard's own fillMaxWidth.
        GameMotionBillboardLandscape(
            heroImageUrl = "",
            boxArtUrl = "",
            title = previewTitle,
            subtitle = previewSubtitle,
            isCtaEnabled = true,
            advisory = ContentAdvisory(
                "",
                "",
                "",
                "",
                emptyList(),
                "",
                AdvisoryBoard.ACB,
                "",
                "",
                "",
                "",
                "",
                null,
                0f,
                0f,
                "",
                ""
            ),
            ratingText = previewRatingText,
            onCloseClick = {},
            onPrimaryActionClick = {},
            onSecondaryActionClick = {},
            synopsisParam = previewSynopsisParam,
            synopsisKey = previewSynopsisKey,
            modes = listOf(
                previewFirstMode,
                previewSecondMode
            ),
            modifier = Modifier.background(Color.Black)
        )
    }
}

/**
 * A null subtitle or ratingText hides that piece of the header, and modes is handed to Modes
 * unchanged, null included; the layout always fills the available width whatever modifier is
 * passed.
 */
@Composable
fun GameMotionBillboardLandscape(
    heroImageUrl: String,
    boxArtUrl: String,
    title: String,
    subtitle: String?,
    isCtaEnabled: Boolean,
    advisory: ContentAdvisory,
    ratingText: String?,
    onCloseClick: () -> Unit,
    onPrimaryActionClick: () -> Unit,
    onSecondaryActionClick: () -> Unit,
    synopsisParam: String,
    synopsisKey: String,
    modes: List<String>?,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        // Each reference is bound to exactly one child through constrainAs; the children are not
        // constrained to each other, only to the parent.
        val (closeButton, heroImage, content) = createRefs()

        ThemedButton(
            label = null,
            variant = ButtonVariant.Secondary,
            icon = HawkinsIcon.Close,
            onClick = onCloseClick,
            modifier = Modifier.constrainAs(closeButton) {
                // Inset 16dp from the parent's top and end, which puts it over the hero image's
                // top-right corner.
                top.linkTo(parent.top, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)
            },
        )

        // At 60% width the image covers, for a 1000px wide layout, x from 400 to 1000, while the
        // 50% details column covers 0 to 500, so the band from 400 to 500 overlaps; zIndex(-1f)
        // keeps the image beneath that column and the close button. The empty placeholder draws
        // nothing until the image loads, and Crop fills the bounds.
        RemoteImage(
            heroImageUrl,
            null,
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .constrainAs(heroImage) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // Darkens the image towards its start edge and its bottom edge
                    val horizontalGradient = Brush.horizontalGradient(
                        listOf(Color.Black, Color.Transparent),
                        startX = 0f,
                        endX = size.width / 2
                    )
                    // Black at the bottom edge fades to clear at half height: for a 400px tall
                    // image, fully dark at y=400 and untouched from y=200 upward; the horizontal
                    // brush likewise goes from dark at x=0 to clear at width/2.
                    val verticalGradient = Brush.verticalGradient(
                        listOf(Color.Black, Color.Transparent),
                        startY = size.height,
                        endY = size.height / 2
                    )
                    // The brushes are rebuilt only when the draw size changes, while this block
                    // runs on every draw; the image is drawn first so the gradients multiply over
                    // it. Multiplying by black darkens the pixel fully and multiplying by a
                    // transparent source leaves it unchanged. The bottom-left quarter gets both
                    // passes and ends up darkest.
                    onDrawWithContent {
                        drawContent()
                        drawRect(horizontalGradient, blendMode = BlendMode.Multiply)
                        drawRect(verticalGradient, blendMode = BlendMode.Multiply)
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop
        )

        // The 24dp horizontal padding plus the inner Row's 12dp puts the box art 36dp in from the
        // column's start.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp)
            ) {
                // size already makes a 96dp square, so aspectRatio(1f) keeps it square; clip
                // rounds the corners at 16dp.
                RemoteImage(
                    boxArtUrl,
                    null,
                    modifier = Modifier
                        .size(96.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp)),
                    placeholder = {},
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.padding(start = 12.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    PreviewText(
                        title,
                        color = Token.Color.ForegroundPrimary,
                        style = ThemeTextStyle.Headline
                    )
                    // Holds the optional subtitle followed by the rating, vertically centered on
                    // each other.
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (subtitle != null) {
                            PreviewText(
                                subtitle,
                                color = Token.Color.ForegroundSecondary,
                                style = ThemeTextStyle.Subtitle
                            )
                            Spacer(Modifier.width(12.dp))
                        }
                        // The context is read here because remember's calculation lambda is not
                        // composable and cannot read LocalContext itself.
                        val context = LocalContext.current
                        // Keyed only on advisory, so the provider lookup runs again only when a
                        // different advisory is passed; the result may be null.
                        val ratingIcon = remember(advisory) {
                            ContentAdvisoryProvider.getProvider(advisory.advisoryBoard)
                                .getRatingIconResource(context, advisory, true)
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon is shown only alongside text: with a null ratingText
                            // nothing appears here even when an icon resource exists.
                            if (ratingText != null) {
                                if (ratingIcon != null) {
                                    Image(
                                        painterResource(ratingIcon),
                                        contentDescription = "",
                                        modifier = Modifier.padding(end = 4.dp)
                                    )
                                }
                                PreviewText(
                                    ratingText,
                                    color = Token.Color.ForegroundPrimary,
                                    style = ThemeTextStyle.Label
                                )
                                // Having zero width, this spacer adds no horizontal gap; it only
                                // makes the row at least 16dp tall.
                                Spacer(Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
            // These sections sit inside the half-width details column below the header; Synopsis
            // receives the key first and the parameter second.
            CallToActions(isCtaEnabled, onPrimaryActionClick, onSecondaryActionClick)
            Synopsis(synopsisKey, synopsisParam)
            Modes(modes)
        }
    }
}
