package app.apollo

import android.content.Context
import app.schema.types.OptionalInputData
import com.netflix.mediaclient.Log

/**
 * The settings the platform's GraphQL requests are made with.
 */
class ApolloConfig(
    val source: PlatformSource,
    val context: Context
) : app.config.ApolloConfig {
    /** The page queries' two input objects; their fields' names are hidden, so nothing is set in them. */
    val afterCursor = OptionalInputData()
    val beforeCursor = OptionalInputData()

    companion object {
        val LOGGING_CONFIG: Boolean
            get() = Log.isEnabled()
    }
}
