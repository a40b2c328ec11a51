package app.deviceid

/** The agent's name for this package's string decoder. */
internal typealias StringDecoder = StoreContinuation
