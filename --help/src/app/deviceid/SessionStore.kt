package app.deviceid

/** The telemetry agent's session store, which its disk queue holds on to (no member is called). */
class SessionStore
