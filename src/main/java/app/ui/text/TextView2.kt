package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.netflix.depp.api.BoundHandler

/** An element no renderer takes: its data's kind as plain text. */
object TextView2 {
    @Composable
    fun Content(handler: BoundHandler, data: Any) {
        Text(data::class.simpleName.orEmpty())
    }
}
