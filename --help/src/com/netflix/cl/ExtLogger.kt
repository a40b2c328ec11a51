package com.netflix.cl

import com.netflix.cl.model.context.SeveredForVppa
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.action.ActionFailed

/** Ends the open exclusive session of a type in the ways an action can end. */
object ExtLogger {
    @JvmStatic
    fun endExclusiveAction(type: String?): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session.id)
    }

    @JvmStatic
    fun cancelExclusiveAction(type: String?): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session, SessionCanceled(session))
    }

    @JvmStatic
    fun failedExclusiveAction(type: String?, error: String?): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session, ActionFailed(session, error))
    }

    /** Sends what was logged so far and severs the log from what comes after. */
    @JvmStatic
    fun reinitForVppa() {
        Logger.flush()
        Logger.addContext(SeveredForVppa())
    }
}
