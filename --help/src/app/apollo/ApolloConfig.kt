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
    companion object {
        val LOGGING_CONFIG: Boolean
            get() = Log.isEnabled()
    }
}
