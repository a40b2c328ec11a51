package logging

/** Holds the log tag of a class or package. */
open class LogTagBase(@JvmField val logTag: String) {
    fun getLogTag(): String = logTag
}
