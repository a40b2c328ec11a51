package app.ui2

import android.content.Context
import app.background.BackgroundAgent
import app.background.BackgroundTask
import app.navigation.NavigationTracker
import app.navigation.RenderSessionTracker
import app.stats.key.StatKey
import app.stats.key.StatsHost
import app.tracing.ApolloTracer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import kotlin.random.Random

internal class FeatureBootstrap(
    context: Context,
    platform: NetflixPlatform,
    statKey: StatKey
) : StatsHost {
    internal var sessionController: RenderSessionTracker? = null
    internal var telemetry: ApolloTracer? = null
    val listeners = UiListenerHub(context)
    private val sampleBucket = Random.nextInt(100) + 1

    init {
        if (isInSampleBucket(statKey.tier)) {
            val tracker = RenderSessionTracker(
                navigationTracker = NavigationTracker(),
                onSessionStart = { resumeListeners(this) },
                onSessionEnd = { pauseListeners(this) }
            )
            listeners.addListener(tracker)
            sessionController = tracker
        } else {
            UiVisibilityManager.registerUiVisibilityChangeListener(UiVisibilityBridge(this))
        }

        if (isInSampleBucket(statKey.score)) {
            telemetry = ApolloTracer()
        }

        val backgroundTasks = mutableListOf<BackgroundTask>()
        if (isInSampleBucket(statKey.minor)) {
            backgroundTasks.add(BackgroundAgent.taskFactory.createMinorTask())
        }
        if (isInSampleBucket(statKey.level)) {
            backgroundTasks.add(BackgroundAgent.taskFactory.createLevelTask())
        }
        if (isInSampleBucket(statKey.major)) {
            backgroundTasks.add(BackgroundAgent.taskFactory.createMajorTask())
        }
        if (isInSampleBucket(statKey.rank)) {
            backgroundTasks.addAll(BackgroundAgent.taskFactory.createRankTasks())
        }
        if (backgroundTasks.isNotEmpty()) {
            listeners.addListener(BackgroundAgent(context, platform, backgroundTasks))
        }
    }

    companion object {
        val logTag = MediaLogTag()

        fun resumeListeners(subject: FeatureBootstrap) {
            subject.listeners.notifyVisible()
        }

        fun pauseListeners(subject: FeatureBootstrap) {
            subject.listeners.notifyHidden()
        }
    }

    // True when this instance's random bucket (1..100) is at or below the given threshold.
    fun isInSampleBucket(value: Int): Boolean {
        val matches = sampleBucket <= value
        Log.logInfo(
            logTag.logTag,
            buildString {
                append(UiListenerHub.decodeString(""))
                append(sampleBucket)
                append(UiListenerHub.decodeString(""))
                append(value)
                append(UiListenerHub.decodeString(""))
                append(matches)
                append(')')
            } ?: UiListenerHub.decodeString("")
        )
        return matches
    }

}
