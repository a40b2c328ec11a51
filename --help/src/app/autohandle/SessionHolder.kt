package app.autohandle

import app.stats.events.ErrorReporterSink
import app.stats.events.EventLogger

class SessionHolder(repository: EventLogger) {

    @JvmField
    val repository: ErrorReporterSink = repository

}
