/*
 * Composable that shows a Hawkins tooltip carrying the suggest-handle string, with its notch at
 * the bottom centre, a plain Modifier and a false flag.
 */
package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener
import com.netflix.nfgsdk.R

internal object SuggestHandleTooltipContent {
    @Composable
    operator fun invoke(
        scope: BoxScope,
        tooltipDismissListener: TooltipDismissListener
    ) {
        // The text is resolved through stringResource at composition time, so it follows the
        // current configuration's locale.
        HawkinsTooltip(
            stringResource(id = R.string.suggest_handle_tooltip),
            HawkinsTooltipNotchPlacement.BottomCenter,
            Modifier,
            false
        )
    }
}
