package app.ui.sections

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gaps of a section's row. */
object FindActivityContinuation {
    /** A horizontal gap [width] dp wide. */
    @Composable
    fun spacer(width: Float, modifier: Modifier) = Spacer(modifier.width(width.dp))
}
