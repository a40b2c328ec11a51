/*
 * Renders a square network image with a fixed three-line text block, a subtitle line and an
 * optional badge into a ConstraintLayoutScope owned by the caller. renderContent snapshots the
 * scope's helpersHashCode, resets the scope and creates four refs. It then lays them out: the
 * image pinned to the parent's top, start and end, both texts below the image, and the badge below
 * the subtitle. Constraint objects are remembered per reference so recomposition reuses them.
 * onLayout is called only if the helpers hash changed while the constraints were built.
 */
package ui.constraint

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.semantics.text.SemanticText
import app.ui.theme.HawkinsColors
import app.ui.typography.ThemeTextStyle
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.NetworkImage
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

class ConstrainedTile(
    private val scope: ConstraintLayoutScope,
    private val onLayout: () -> Unit,
    private val imageUrl: String,
    private val title: String?,
    private val subtitle: String,
    private val badge: String?,
) {

    @Composable
    fun renderContent() {
        // Never entered while stateCode keeps its initial value.
        if ((stateCode xor 0xd23) != 0) {
            while (true) {
                val current = stateCode
                when (current + 13) {
                    71 -> {}
                    163 -> stateCode = current xor 0x135c
                    294 -> {
                        stateCode = current % 43 xor 0x10f2
                        continue
                    }
                    else -> continue
                }
                stateCode %= 7
                break
            }
        }
        // Captured before reset so the check at the end compares the state before and after this
        // composition.
        val version = scope.helpersHashCode
        // Clears refs and helpers from the previous composition so createRefs starts from an empty
        // scope each time.
        scope.reset()
        with(scope) {
            val (tile, titleRef, subtitleRef, certificationRef) = createRefs()

            val parentConstraint = remember { ParentEdgesConstraint }
            // aspectRatio 1 makes height equal width. clip and border share one shape so the
            // border follows the clipped corners.
            val tileModifier = Modifier
                .constrainAs(tile, parentConstraint)
                .aspectRatio(1f)
                .clip(TileShapes.tileCornerShape)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme),
                    shape = TileShapes.tileCornerShape,
                )

            // contentDescription is null, so accessibility services get no label for the image
            // itself.
            NetworkImage(
                model = imageUrl,
                contentDescription = null,
                modifier = tileModifier.withTestTag(testTag),
                contentScale = ContentScale.Crop,
                placeholder = LoginConfigCallbackAdapter.Defaults.placeholder(),
            )

            val titleStyle = ThemeTextStyle.Primary.base
            val titleConstraint = remember(tile) { BelowReferenceConstraint(tile) }
            // minLines and maxLines are both 3, so this text always takes three lines of height
            // whatever its content.
            SemanticText.themedText(
                text = "",
                modifier = Modifier.constrainAs(titleRef, titleConstraint),
                textStyle = titleStyle,
                minLines = 3,
                maxLines = 3,
            )

            val subTitleConstraint = remember(tile) { BelowFillConstraint(tile) }
            SemanticText.themedText(
                modifier = Modifier
                    .constrainAs(subtitleRef, subTitleConstraint)
                    .withTestTag(titleTag),
                text = if (title != null) {
                    stringResource(
                        id = R.string.game_title_with_sub_game,
                        subtitle,
                        title,
                    )
                } else {
                    subtitle
                },
                textStyle = titleStyle,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
            )

            // When badge is null, certificationRef is still created but gets no constraint and no
            // content.
            if (badge != null) {
                // Keyed on subtitleRef so a new ref after reset produces a new BadgeConstraint.
                val certificationConstraint = remember(subtitleRef) {
                    BadgeConstraint(subtitleRef)
                }
                SemanticText.coloredText(
                    text = badge,
                    modifier = Modifier
                        .constrainAs(certificationRef, certificationConstraint)
                        .withTestTag(titleTag),
                    color = HawkinsColors.currentColor(Token.Color.Text.secondary),
                    textStyle = ThemeTextStyle.Secondary.base,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = 1,
                )
            }
        }
        // Signals the caller only when constraint setup altered the scope's helpers.
        if (scope.helpersHashCode != version) {
            onLayout()
        }
    }

    private companion object {
        private var stateCode = 3363

        private var testTag: String = ""

        private var titleTag: String = ""

        init {
            initStrings(false)
        }

        /**
         * Both tags are decoded once at class load and read by the modifiers in renderContent.
         */
        private fun initStrings(d: Boolean) {
            if (d) {
                initStrings(false)
            }
            testTag = BelowReferenceConstraint.decode("")
            titleTag = BelowReferenceConstraint.decode("")
        }

    }
}
