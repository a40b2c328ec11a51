package app.apollo

import app.config.ApolloConfig
import app.requests.RequestQueueProvider
import graphql.volley.VolleyHttpEngine

class NetworkConfig(
    name: String,
    requestQueueProvider: RequestQueueProvider
) : ApolloConfig {
    val httpConfig = VolleyHttpEngine(
        requestQueueProvider
    )

    val name = name

    companion object {
        private var configParamName: String = ""
        private var idParamName: String = ""

        init {
            initStrings(false)
        }

        private fun initStrings(isStandalone: Boolean) {
            if (isStandalone) {
                initStrings(isStandalone = false)
            }
            idParamName = StringTable.decrypt("")
            configParamName = StringTable.decrypt("")
        }
    }
}
