package com.netflix.mediaclient.service

import app.agent.ClientAgent
import app.agent.GraphQlAgent
import app.controller.GameSessionAgent
import app.deviceid.WidevineDeviceAuthAgent
import app.drm.ErrorReporter
import app.license.MslLicenseManager
import app.requests.RequestQueueAgent
import app.settings2.DependencyGraph
import app.telemetry.LoggerBootstrap
import app.telemetry.TelemetryService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import cookies.NodeEntryAdapter
import kotlinx.coroutines.Dispatchers
import app.stats.events.ErrorReporterSink

object NetflixPlatformFactory {

    // Lazily built keystream used to XOR-decode obfuscated strings.
    @JvmField
    var keystream: CharArray? = null

    @JvmStatic
    fun decodeString(s: String): String {
        val keys = keystream ?: CharArray(0x7FFF).also { arr ->
            var seed = 3
            for (i in arr.indices) {
                seed = seed + (seed xor i) + 0x1F
                seed %= 63
                arr[i] = seed.toChar()
            }
        }.also { keystream = it }
        val encoded = s.toCharArray()
        val decoded = CharArray(encoded.size)
        for (i in encoded.indices) {
            decoded[i] = (encoded[i].code xor keys[i].code).toChar()
        }
        return String(decoded)
    }

    @JvmField
    val telemetryExtras: List<String> = emptyList()

    @JvmField
    val requestQueueExtras: List<String> = emptyList()

    @JvmField
    val deviceAuthExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val licenseExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val userAgentExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val gameSessionExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val userManagerExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val clientAgentExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val dependencyGraphExtras: List<String> = listOf(decodeString(""))

    @JvmField
    val graphQlExtras: List<String> = listOf(decodeString(""))

    @Synchronized
    fun createNetflixPlatform(clientContext: PlatformClientContext): NetflixPlatformImpl {
        Log.logDebug(decodeString(""), decodeString(""))

        val agents = mutableListOf<Agent>()
        val context = clientContext.getContext()

        val loggingPlatform = LoggerBootstrap.start(context)
        agents.add(TelemetryService(clientContext, loggingPlatform!!, telemetryExtras))

        val requestQueueAgent = RequestQueueAgent(clientContext, requestQueueExtras, NodeEntryAdapter(context))
        agents.add(requestQueueAgent)

        val errorReporter = ErrorReporter(clientContext.getContext(), ErrorReporterSink())
        val deviceIdAuthAgent = WidevineDeviceAuthAgent(clientContext, deviceAuthExtras, errorReporter, Dispatchers.IO)
        agents.add(deviceIdAuthAgent)

        val mslLicenseManager = MslLicenseManager(clientContext, errorReporter, licenseExtras)
        agents.add(mslLicenseManager)

        val userAgent = UserAgentImpl(clientContext, userAgentExtras)
        agents.add(userAgent)

        val gameSessionAgent = GameSessionAgent(clientContext, gameSessionExtras)
        agents.add(gameSessionAgent)

        val gameUserManager = GameUserManagerImpl(clientContext, userManagerExtras)
        agents.add(gameUserManager)

        val clientAgent = ClientAgent(clientContext, clientAgentExtras)
        agents.add(clientAgent)

        val dependencyGraph = DependencyGraph(clientContext, dependencyGraphExtras, Dispatchers.IO, Dispatchers.IO)
        agents.add(dependencyGraph)

        agents.add(GraphQlAgent(clientContext, graphQlExtras))

        return NetflixPlatformImpl(clientContext, agents.toList(), emptyList())
    }
}
