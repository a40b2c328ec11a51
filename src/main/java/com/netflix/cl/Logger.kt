package com.netflix.cl

import com.netflix.cl.model.ContextType
import com.netflix.cl.model.Exclusive
import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.envelope.CompactConsolidatedLoggingEnvelope
import com.netflix.cl.model.envelope.RemovedContext
import com.netflix.cl.model.envelope.ReverseDelta
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * The event sink. Contexts and open sessions make the state that each envelope carries; every
 * logged event becomes one delta of the next envelope. Envelopes go to the [EventSender] on
 * [flush], or once [MAX_EVENTS] events wait; without a sender the events keep waiting.
 */
object Logger {
    private const val MAX_EVENTS = 50

    /** The logger itself, for the Kotlin callers that name it as Java does (`Logger.INSTANCE`). */
    val INSTANCE: Logger get() = this
    private val state = LinkedHashMap<Long, ContextType>()
    private val pending = ArrayList<ReverseDelta>()
    @Volatile
    private var started = false
    private var eventSender: EventSender? = null

    @JvmStatic
    @Synchronized
    fun start(platform: Platform.PlatformImpl) {
        Platform.setPlatform(platform)
        started = true
    }

    @JvmStatic
    @Synchronized
    fun setEventSender(sender: EventSender?) {
        eventSender = sender
    }

    @JvmStatic
    fun isDisabled(): Boolean = !started

    @JvmStatic
    @Synchronized
    fun addContext(context: ContextType): Long? {
        if (!started) return null
        if (context is Exclusive) removeExclusiveContext(context.javaClass)
        if (context is CLContext) context.prepareForSending()
        state[context.id] = context
        return context.id
    }

    @JvmStatic
    @Synchronized
    fun removeExclusiveContext(type: Class<*>) {
        state.values.removeAll { it !is Session && type.isInstance(it) }
    }

    @JvmStatic
    @Synchronized
    fun logEvent(event: Event): Long? {
        val id = queue(event) ?: return null
        if (pending.size >= MAX_EVENTS) flush()
        return id
    }

    /** Logs the event and sends it at once, with [data] beside the envelope. */
    @JvmStatic
    @Synchronized
    fun logPriorityEvent(event: Event, data: String?): Long? {
        val id = queue(event) ?: return null
        send { it.sendWithData(envelope(), data) }
        return id
    }

    /** Adds [event] to the next envelope without sending; its id, or null before the start. */
    private fun queue(event: Event): Long? {
        if (!started) return null
        event.prepareForSending()
        val delta = ReverseDelta()
        delta.add(RemovedContext(event))
        pending.add(delta)
        return event.id
    }

    @JvmStatic
    @Synchronized
    fun startSession(session: Session?): Long? {
        if (!started || session == null) return null
        if (session is Exclusive) {
            state.values.filter { it is Session && it.javaClass == session.javaClass }
                .forEach { endSession(it.id) }
        }
        val id = logEvent(session) ?: return null
        state[id] = session
        return id
    }

    @JvmStatic
    @Synchronized
    fun endSession(id: Long?): Boolean {
        val session = state[id] as? Session ?: return false
        return endSession(session, SessionEnded(session))
    }

    /** Closes [session] with [ended], its end event. */
    @Synchronized
    internal fun endSession(session: Session, ended: Event): Boolean {
        if (state.remove(session.id) == null) return false
        logEvent(ended)
        return true
    }

    /** The open exclusive session whose most derived type is [type]. */
    @JvmStatic
    @Synchronized
    fun getExclusiveSession(type: String?): Session? =
        state.values.lastOrNull { it is Session && it is Exclusive && it.type == type } as Session?

    @JvmStatic
    fun existExclusiveSession(type: String?): Boolean = getExclusiveSession(type) != null

    @JvmStatic
    @Synchronized
    fun flush() {
        send { it.send(envelope()) }
    }

    private fun send(action: (EventSender) -> Unit) {
        val sender = eventSender ?: return
        if (pending.isEmpty()) return
        action(sender)
        pending.clear()
    }

    private fun envelope() = CompactConsolidatedLoggingEnvelope(LinkedHashMap(state), ArrayList(pending))
}
