package formatting

import android.content.Context
import android.icu.text.MessageFormat
import androidx.annotation.StringRes

/** Formats ICU message strings of the app's resources with named arguments. */
enum class MessageFormatters {
    DEFAULT;

    fun format(@StringRes stringId: Int, context: Context, vararg args: Pair<String, String?>): String =
        MessageFormat.format(context.getString(stringId), mapOf(*args))
}
