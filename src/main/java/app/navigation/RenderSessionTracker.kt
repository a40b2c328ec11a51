/*
 * Tracks navigation logging sessions per activity and per task from activity lifecycle callbacks.
 * activityIds gives each activity an integer render session id, taskStacks orders those ids per
 * task, and renderSessions holds each id's AppViewTrackers, whose timestamp is an open navigation
 * session or -1 once ended. onActivityCreated assigns or restores ids and opens one app-wide
 * NavigationLevel session, onActivityStarted begins or resumes trackers, and finishing activities
 * end them. Every method is @Synchronized, so their nested calls reenter one monitor.
 */
package app.navigation

import android.app.Activity
import android.os.Bundle
import android.util.SparseArray

import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

import app.stats.key.ActivityLifecycleListener
import s4.SessionListener
import s4.SessionHelper

import java.util.LinkedList
import java.util.WeakHashMap

/**
 * onSessionStart and onSessionEnd fire when the app-wide session opens on the first created
 * activity and closes after the last finishing one.
 */
class RenderSessionTracker(private val navigationTracker: NavigationTracker, private val onSessionStart: () -> Unit, private val onSessionEnd: () -> Unit) : SessionListener, ActivityLifecycleListener {
    /**
     * Task id to its activities' render session ids, most recently started last;
     * onActivityDestroyed treats the last entry as the task's top.
     */
    private val taskStacks = SparseArray<ArrayList<Int>>()
    /**
     * A tracker whose timestamp is -1 has no open navigation session and is restarted by
     * updateRenderSessions.
     */
    private val renderSessions = SparseArray<LinkedList<AppViewTracker>>()
    /**
     * Weak keys let a collected activity drop out without a callback; onActivityCreated keeps the
     * values unique when it restores a saved id.
     */
    private val activityIds = WeakHashMap<NetflixActivity, Int>()
    var exclusiveSessionId: Long? = null
    /**
     * -1 means no task; buildSavedState falls back to previousTaskId when currentTaskId has been
     * cleared.
     */
    private var previousTaskId = -1
    private var currentTaskId = -1
    /**
     * Starts at 1 so generated ids are positive, matching restoreTask, which rejects ids of 0 or
     * less.
     */
    private var nextRenderId = 1

    @Synchronized
    fun ensureTaskStack(taskId: Int) {
        if (taskStacks.indexOfKey(taskId) < 0) {
            taskStacks.put(taskId, ArrayList<Int>())
        }
    }

    @Synchronized
    fun beginRenderSession(renderSession: Int, activity: NetflixActivity) {
        // The id is pushed before trackers start; onActivityStarted uses its presence to tell a
        // first start from a return.
        ensureTaskStack(activity.taskId)
        taskStacks[activity.taskId]?.add(renderSession)
        val origination = activity.origination
        startRenderSession(activity, activity.uiScreen,
            if (origination != null) TrackingInfoJson(origination.name) else null)
    }

    @Synchronized
    fun startRenderSession(activity: NetflixActivity, appView: AppView, trackingInfo: TrackingInfo?) {
        val renderSessionId = activityIds[activity]
        if (renderSessionId != null) {
            // An exclusive Navigate is opened first only when renderSessions already holds
            // entries, so the first activity skips it.
            if (renderSessions.size() != 0) {
                startExclusiveSession(appView, null, trackingInfo)
            }
            if (renderSessions[renderSessionId] == null) {
                renderSessions.put(renderSessionId, LinkedList<AppViewTracker>())
            }
            val tracker = AppViewTracker(
                appView,
                navigationTracker.startNavigationSession(appView, trackingInfo),
                trackingInfo)
            renderSessions[renderSessionId] ?. add(tracker)
        } else {
            // An activity with no id gets no tracker, yet the render navigation level session
            // below still starts.
            Log.logError(logTags.getLogTag(), TrackingInfoJson.decodeString("") + activity)
        }

        activity.startRenderNavigationLevelSession()
    }

    @Synchronized
    override fun startExclusiveSession(appView: AppView?, value: CommandValue?, info: TrackingInfo?) {
        val sessionName = TrackingInfoJson.decodeString("")
        val exclusiveSession: Session? = if (Logger.isDisabled()) {
            // Never entered while scrambleSeed keeps its initial value.
            if ((scrambleSeed xor 0xe53) != 0) {
                while (true) {
                    val seed = scrambleSeed
                    val next = seed + 26
                    if (next != 27) {
                        if (next != 142) {
                            continue
                        }
                        scrambleSeed = seed shr 63
                    }
                    scrambleSeed = (scrambleSeed shr 74) * 69 * 30
                    break
                }
            }
            null
        } else {
            Logger.getExclusiveSession(sessionName)
        }
        // A Navigate session starts only when none exists under the decoded name, and never while
        // logging is disabled.
        if (exclusiveSession == null) {
            if (!Logger.isDisabled()) {
                Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + appView)
                Logger.startSession(Navigate(appView, null, value, info))
            }
        }
    }

    @Synchronized
    fun endRenderSession(renderSessionId: Int, manual: Boolean = false, activity: NetflixActivity? = null) {
        // An automatic end while more than one id is tracked is logged as a back press, a manual
        // end as closing the app, and an automatic end with one id logs neither.
        var detail = false
        if (!manual && renderSessions.size() > 1) {
            detail = true
        }
        renderSessions[renderSessionId]?.forEach { renderSession ->
            if (renderSession.timestamp != -1L) {
                if (detail) {
                    val trackingInfo = renderSession.trackingInfo
                    startExclusiveSession(AppView.backButton, CommandValue.BackCommand, trackingInfo)
                } else if (manual) {
                    val trackingInfo = renderSession.trackingInfo
                    startExclusiveSession(AppView.appBackground, CommandValue.CloseAppCommand, trackingInfo)
                }
                // Cancels the render navigation level once per open tracker, and only when an
                // activity is passed.
                activity?.endRenderNavigationLevelSession(RenderCompletionReason.CANCELED)

                val sessionId = renderSession.timestamp
                if (!Logger.isDisabled()) {
                    Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + sessionId + TrackingInfoJson.decodeString(""))
                    Logger.endSession(sessionId)
                }
                renderSession.timestamp = -1
            }
        }
    }

    @Synchronized
    fun endRenderSessionsForTask(taskId: Int) {
        val array = taskStacks[taskId]
        array?.run {
            forEach { renderSessionId ->
                endRenderSession(renderSessionId, true)
            }
        }
    }

    @Synchronized
    fun endStaleSession() {
        val sessionName = TrackingInfoJson.decodeString("")
        val exclusiveSession = if (Logger.isDisabled()) null else {
            Logger.getExclusiveSession(sessionName)
        }
        // Closes a leftover exclusive Navigate action after logging its view and parent view.
        if (exclusiveSession != null) {
            if (!Logger.isDisabled()) {
                val navigate = Logger.getExclusiveSession(TrackingInfoJson.decodeString("")) as Navigate?
                Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + "${navigate?.view} ${navigate?.parentView}")
                ExtLogger.endExclusiveAction(TrackingInfoJson.decodeString(""))
            }
        }
    }

    @Synchronized
    fun removeActivityFromTask(renderSessionId: Int, activity: NetflixActivity) {
        val storedId = activityIds[activity]
        // Acts only when the id still belongs to this activity, so an id since restored onto
        // another activity is left alone.
        if (storedId != null && storedId == renderSessionId) {
            var idx = 0
            val sz = taskStacks.size()
            // Removes the id by value from every task's stack, not only activity.taskId.
            while (idx < sz) {
                val keyStack = taskStacks.valueAt(idx)
                keyStack?.remove(renderSessionId)
                idx++
            }
            renderSessions.remove(renderSessionId)
            SessionHelper.notifyScreenChanged(this, activity, activity.uiScreen, null)
        }
    }

    @Synchronized
    override fun onActivitySaveState(activity: NetflixActivity, bundle: Bundle) {
        activityIds[activity]?.let {
            bundle.putBundle(TrackingInfoJson.decodeString(""),
                buildSavedState(it)
            )
        }
    }

    @Synchronized
    override fun onActivityStarted(activity: NetflixActivity) {
        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString(""))
        val renderSessionId = activityIds[activity]
        if (renderSessionId == null) {
            Log.logError(logTags.getLogTag(), TrackingInfoJson.decodeString("") + activity)
            return
        }
        // remove returns false when the task has no stack or the id is not in it.
        val wasInStack = taskStacks[activity.taskId]?.remove(renderSessionId) ?: false
        // Re-adding moves the id to the end, marking this activity as the task's most recent.
        if (wasInStack) {
            taskStacks[activity.taskId]?.let {
                it.add(renderSessionId)
            }
        }
        if (!wasInStack) {
            Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString(""))
            beginRenderSession(renderSessionId, activity)
        } else {
            // Coming from another task restarts every ended tracker in this task; within the same
            // task only this id's trackers restart, each preceded by an exclusive Navigate.
            if (currentTaskId != activity.taskId) {
                switchToTask(activity.taskId)
            } else {
                updateRenderSessions(false, renderSessionId)
            }
        }
        currentTaskId = activity.taskId
    }

    @Synchronized
    fun updateRenderSessions(fromSameTask: Boolean, renderSessionId: Int) {
        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + renderSessionId + TrackingInfoJson.decodeString("") + fromSameTask)
        val sessions = renderSessions[renderSessionId]
        sessions?.let {
            // Only trackers at -1 restart: of timestamps 57 and -1, only the second gets a new id
            // from navigationTracker.
            sessions.forEach { session ->
                if (session.timestamp == -1L) {
                    if (!fromSameTask) {
                        startExclusiveSession(null, null, null)
                    }
                    val appView = session.appView
                    val trackingInfo = session.trackingInfo
                    session.timestamp =
                        navigationTracker.startNavigationSession(appView, trackingInfo)
                }
            }
        }
    }

    @Synchronized
    override fun onActivityPaused(activity: NetflixActivity) {
        // A configuration change only drops the mapping; the recreated activity can get its id
        // back from the bundle written by onActivitySaveState.
        if (activity.isChangingConfigurations) {
            activityIds.remove(activity)
            return
        }
        val renderSessionId = activityIds[activity]
        if (renderSessionId != null && activity.isFinishing) {
            // Once ended and unmapped here, onActivityDestroyed finds no id for this activity and
            // only ends the stale session.
            endRenderSession(renderSessionId, activity = activity)
            removeActivityFromTask(renderSessionId, activity)
            activityIds.remove(activity)
            if (activityIds.isEmpty() && exclusiveSessionId != null) {
                Logger.endSession(exclusiveSessionId!!)
                exclusiveSessionId = null
                onSessionEnd()
            }
            endStaleSession()
        }
    }

    @Synchronized
    override fun onActivityCreated(activity: NetflixActivity, outState: Bundle?) {
        if (exclusiveSessionId == null) {
            exclusiveSessionId = Logger.startSession(NavigationLevel(AppView.netflixGameUi, null))
            onSessionStart()
        }
        if (outState == null) {
            var candidate: Int
            // Skips ids already held: with nextRenderId 3 and 3 held by a restored activity, 4 is
            // taken and nextRenderId becomes 5.
            do {
                candidate = nextRenderId++
            } while (activityIds.containsValue(candidate))
            activityIds[activity] = candidate
            return
        }
        // Without the nested bundle the activity gets no id, and onActivityStarted later logs an
        // error for it.
        val bundle = outState.getBundle(TrackingInfoJson.decodeString(""))
                     ?: return
        // getInt yields 0 for a missing key; restoreTask rejects it, though the activity stays
        // mapped to 0.
        val key = bundle.getInt(TrackingInfoJson.decodeString(""))
        // Any other activity holding this id loses it, keeping ids unique.
        val entry = activityIds.entries.find { it.value == key }
        entry?.let {
            activityIds.remove(entry.key)
        }
        activityIds[activity] = key
        // With no stack for this task, the whole saved stack is restored; otherwise only this id
        // is merged in.
        if (taskStacks[activity.taskId] == null) {
            restoreTaskStacks(activity, bundle)
        } else {
            restoreTask(activity.taskId, key, bundle)
        }
    }

    @Synchronized
    fun restoreTaskStacks(activity: Activity, savedInstanceState: Bundle) {
        val savedTaskStack: ArrayList<Int>? = savedInstanceState.getIntegerArrayList(TrackingInfoJson.decodeString(""))
        if (savedTaskStack == null) {
            Log.logError(logTags.getLogTag(), TrackingInfoJson.decodeString(""))

        } else {
            Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + savedTaskStack.joinToString(""))
            taskStacks.put(activity.taskId, savedTaskStack)
            // Each restoreTask call finds its id already in the stack and only rebuilds missing
            // trackers.
            savedTaskStack.forEach { renderSessionId ->
                restoreTask(activity.taskId, renderSessionId, savedInstanceState)
            }
        }
    }

    @Synchronized
    fun buildSavedState(renderSessionId: Int): Bundle {
        // Example: after onActivityDestroyed cleared currentTaskId with previousTaskId 12, task 12
        // is saved; with neither set the bundle stays empty.
        val taskId = when {
            currentTaskId != -1 -> currentTaskId
            previousTaskId > -1 -> previousTaskId
            else -> -1
        }
        val savedState = Bundle()

        if (taskId > -1) {
            savedState.putInt(TrackingInfoJson.decodeString(""), renderSessionId)
            taskStacks[taskId]?.let { stack ->
                savedState.putIntegerArrayList(TrackingInfoJson.decodeString(""), stack)
                // Each id's AppView names are stored under the id as a string, which restoreTask
                // reads back.
                stack.forEach {
                    val entry: MutableList<String> = ArrayList()
                    renderSessions[it]?.forEach { l ->
                        entry.add(l.appView.name)
                    }
                    savedState.putStringArrayList(it.toString(), entry as ArrayList<String>)
                }
            }
        }
        return savedState
    }

    @Synchronized
    fun restoreTask(taskId: Int, renderSessionId: Int?, restorationState: Bundle) {
        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + renderSessionId)

        if (renderSessionId == null || renderSessionId <= 0 || taskStacks.get(taskId) == null) {
            Log.logError(logTags.getLogTag(), TrackingInfoJson.decodeString("") + renderSessionId
            )
        } else {
            if (!taskStacks[taskId]!!.contains(renderSessionId)) {
                taskStacks[taskId]?.add(renderSessionId)
            }
            // Existing trackers are kept; missing ones are rebuilt from stored names with
            // timestamp -1 and no tracking info, so the next updateRenderSessions opens them.
            // AppView.valueOf throws on an unknown name.
            if (renderSessions[renderSessionId] == null) {
                val list: LinkedList<AppViewTracker> = LinkedList<AppViewTracker>()
                val listStored = restorationState.getStringArrayList(renderSessionId.toString())
                listStored?.let { storedItems ->
                    storedItems.forEach { storedItem ->
                        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + storedItem)
                        list.add(
                            AppViewTracker(
                                AppView.valueOf(storedItem),
                                -1L,
                                null
                            )
                        )
                    }
                }
                renderSessions.put(renderSessionId, list)
            }
        }
    }

    @Synchronized
    fun switchToTask(taskId: Int) {
        Log.logDebug(logTags.getLogTag(), TrackingInfoJson.decodeString("") + taskId)
        // Passing true restarts trackers without an exclusive Navigate per tracker.
        taskStacks[taskId]?.let { stack ->
            stack.forEach {
                updateRenderSessions(true, it)
            }
        }
        previousTaskId = currentTaskId
        currentTaskId = taskId
    }

    @Synchronized
    override fun onActivityDestroyed(activity: NetflixActivity) {
        if (!activity.isChangingConfigurations) {
            val renderSessionId = activityIds[activity]
            if (renderSessionId != null) {
                if (activity.isFinishing) {
                    endRenderSession(renderSessionId, activity = activity)
                    removeActivityFromTask(renderSessionId, activity)
                    activityIds.remove(activity)
                    if (activityIds.isEmpty() && exclusiveSessionId != null) {
                        Logger.endSession(exclusiveSessionId!!)
                        exclusiveSessionId = null
                        onSessionEnd()
                    }
                } else if (taskStacks[activity.taskId]?.last() == renderSessionId) {
                    endRenderSessionsForTask(activity.taskId)
                    previousTaskId = currentTaskId
                    currentTaskId = -1
                }
            }
        }
        endStaleSession()
    }

    companion object {
        var scrambleSeed = 3667

        @JvmField
        internal val logTags = TrackerLogTags()
    }
}
