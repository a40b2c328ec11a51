package app.crashreport

/** What the crash reporter keeps beside a crash: attributes, breadcrumbs and handled exceptions. */
interface Breadcrumbs {
    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(message: String)

    fun logHandledException(error: Throwable)
}
