package app.apollo

import android.content.Context
import com.netflix.mediaclient.Log

/**
 * The settings the platform's GraphQL requests are made with.
 */
class ApolloConfig(
    val source: PlatformSource,
    val context: Context
) : app.config.ApolloConfig {
    /** The discovery page queries' paging cursors: their pages are asked for from the start, so none. */
    val afterCursor: String? = null
    val beforeCursor: String? = null

    companion object {
        val LOGGING_CONFIG: Boolean
            get() = Log.isEnabled()
    }
}
