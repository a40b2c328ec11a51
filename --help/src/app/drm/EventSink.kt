package app.drm

/** What the DRM session and the license agent hold their error reporter as (`ErrorReporter` is the one in use). */
interface EventSink

typealias DrmErrorHandler = EventSink
