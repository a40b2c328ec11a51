package app.storage

/** What this app knows of its device id outside the agent: the cached id and why none was found. */
object PackageState {
    @JvmField
    var cachedDeviceId: String? = null

    @JvmField
    var noDeviceIdReason: String? = null
}
