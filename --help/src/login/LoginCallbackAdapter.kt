package login

/** The result of a secured exchange ([mslrequest.Result]) under the name the requests return it. */
typealias LoginCallbackAdapter = mslrequest.Result
