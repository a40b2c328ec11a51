package app.platform

import android.app.Application

object AppContext {
    var application: Application? = null
    lateinit var uninitializedName: String

    init {
        init(false)
    }

    private fun init(reOrder: Boolean = true) {
        if (reOrder) init(false)
        uninitializedName = SilentLogger.decryptString("")
    }

    val getApplication: Application
        get() {
            return application
                ?: throw UninitializedPropertyAccessException("lateinit property $uninitializedName has not been initialized")
        }
}
