package app.apollo

import app.config.ApolloConfig
import app.logging.LogTagBase
import app.stats.key.TrackingManager
import app.tracing.TraceHttpInterceptor
import app.ui2.FeatureBootstrap
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.annotations.ApolloExperimental
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import i4.e_2
import kotlinx.coroutines.Dispatchers

class ApolloClientFactory(
    config: NetworkConfig
) {
    private val config: ApolloConfig = config

    private val dispatcher =
        Dispatchers.IO

    val client: ApolloClient =
        createClient()

    @OptIn(ApolloExperimental::class)
    fun createClient(): ApolloClient {
        Log.logDebug(
            logTag,
            StringTable.decrypt("")
        )
        val transport = HttpNetworkTransport.Builder().apply {
            httpRequestComposer(
                e_2(
                    (config as NetworkConfig)
                        .name
                )
            )
                httpEngine((config as NetworkConfig)
                        .httpConfig)
            val sessionInterceptor =
                (TrackingManager.trackingSession
                    as FeatureBootstrap?)
                    ?.telemetry
            if (sessionInterceptor != null) {
                addInterceptor(
                    TraceHttpInterceptor(
                    sessionInterceptor
                )
                )
            }
        }.build()
        return ApolloClient.Builder()
            .requestedDispatcher(dispatcher)
            .networkTransport(transport)
            .autoPersistedQueries(
                    HttpMethod.Post,
                    HttpMethod.Post)
            .build()
    }

    companion object :
        LogTagBase(StringTable.decrypt(""))
}
