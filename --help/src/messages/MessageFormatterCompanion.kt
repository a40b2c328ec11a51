package messages

import android.content.Context

/** Formats the message pattern of a string resource with named arguments ([MessageFormatter.Companion]). */
class MessageFormatterCompanion(@Suppress("UNUSED_PARAMETER") marker: Any?) {
    fun formatText(resId: Int, context: Context, vararg args: Pair<String, Any>): String {
        val formatter = MessageFormatter(context.getString(resId))
        args.forEach { (name, value) -> formatter.args[name] = value }
        return formatter.format()
    }
}
