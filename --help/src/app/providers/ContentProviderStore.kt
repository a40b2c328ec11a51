package app.providers

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import app.agent.AgentHost
import app.agent.AgentRegistry
import app.settings2.AppComponent
import app.settings2.ConfigStore
import app.settings2.DependencyGraph
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

abstract class ContentProviderStore(clientContext: PlatformClientContext, dataSource : AgentHost) :
    NgpStoreApi {
    @JvmField
    val executor: ThreadPoolExecutor

    val dataSource: AgentHost = dataSource

    @JvmField
    val clientContext: PlatformClientContext = clientContext

    fun queryProviderUris(): List<Uri> {
        val component =
            (dataSource as AgentRegistry).findAgent(AppComponent::class.java) as AppComponent

        val ctx = clientContext.getContext()

        Log.d(decodeString(""), decodeString(""))

        val packageNames = mutableListOf<String>()

        val intent = Intent()
        intent.action = decodeString("")

        val listOf: List<ResolveInfo?> =
            ctx.packageManager.queryIntentContentProviders(intent, 0)

        for (info in listOf) {
            if (info == null || info.providerInfo == null || info.providerInfo.packageName == null) continue
            Log.d(
                decodeString(""),
                "${decodeString("")}${info.providerInfo.packageName}"
            )
            packageNames.add(info.providerInfo.packageName)
        }
        val graph = component as DependencyGraph
        val excludedPackages: Collection<String> =
            if ((graph.configStore.value as ConfigStore).getConfig().androidSdkConfig?.names == null) {
                emptyList()
            } else {
                (graph.configStore.value as ConfigStore).getConfig().androidSdkConfig?.names!!
            }

        val finalUris = mutableListOf<Uri>()
        for (name in packageNames) {
            // Listed packages are skipped; every other provider package gets a URI.
            if (excludedPackages.contains(name)) {
                Log.d(decodeString(""), "${decodeString("")}${name}")
                if ((counter xor 0x22b3) != 0) {
                    while (true) {
                        val cur = counter
                        when (cur + 143) {
                            46 -> while (true) {
                                counter = (counter shr 18) % 113
                            }
                            133 -> while (true) {
                                counter = counter * 114 shr 11
                            }
                            142 -> {
                                counter = cur * 82 xor 0x11c1
                                while (true) {
                                    counter = counter * 114 shr 11
                                }
                            }
                            323 -> {
                                counter = cur shr 64
                                break
                            }
                        }
                    }
                }
                continue
            }
            finalUris.add(Uri.parse("${decodeString("")}${name}${decodeString("")}"))
        }

        return Collections.unmodifiableList(finalUris)
    }

    companion object {
        val CORE_POOL_SIZE: Int =
            max(min(Runtime.getRuntime().availableProcessors(), 32), 2)
        val MAX_POOL_SIZE: Int = min(CORE_POOL_SIZE * 4, 32)

        var counter = 8883

        var decodeTable: CharArray? = null

        fun decodeString(s: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                var n = 3
                for (n2 in 0 until 32767) {
                    n = (n + (n xor n2) + 24) % 63
                    decodeTable!![n2] = n.toChar()
                }
            }
            val charArray = CharArray(s.length)
            val toCharArray = s.toCharArray()
            for (n3 in s.indices) {
                charArray[n3] = charArray[n3] + (toCharArray[n3].code xor decodeTable!![n3].code)
            }
            return String(charArray)
        }
    }

    init {
        val workQueue = LinkedBlockingQueue<Runnable>()
        executor = ThreadPoolExecutor(
            CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            60L,
            TimeUnit.SECONDS,
            workQueue
        )
    }
}
