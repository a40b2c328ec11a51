package com.netflix.games.performance.crashreporting

internal class CrashReportingClientImpl(private val crashReportingService: CrashReportingService) : CrashReportingApi,
  CrashReportingExtendedApi {
  override fun getSymbolicationId(): String {
    return crashReportingService.getSymbolicationId()
  }

  override fun getCrashReporterConfig(): CrashReporterConfig {
    return crashReportingService.getCrashReporterConfig()
  }

  override fun forceCrash() {
    crashReportingService.forceCrash()
  }

  override fun addAttribute(key: String, value: String) {
    crashReportingService.addAttribute(key, value)
  }

  override fun leaveBreadcrumb(message: String) {
    crashReportingService.leaveBreadcrumb(message)
  }

  override fun logHandledException(throwable: Throwable) {
    crashReportingService.logHandledException(throwable)
  }

  override fun registerConfigChangeListener(listener: ConfigChangeListener) {
    crashReportingService.registerConfigChangeListener(listener)
  }

  companion object {
    internal lateinit var crashReportingServiceArgName: String
    internal lateinit var keyArgName: String
    internal lateinit var valueArgName: String
    internal lateinit var messageArgName: String
    internal lateinit var throwableArgName: String
    internal lateinit var listenerArgName: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      crashReportingServiceArgName = CrashReporterConfig.decodeString("")
      keyArgName = CrashReporterConfig.decodeString("")
      valueArgName = CrashReporterConfig.decodeString("")
      messageArgName = CrashReporterConfig.decodeString("")
      throwableArgName = CrashReporterConfig.decodeString("")
      listenerArgName = CrashReporterConfig.decodeString("")
    }

  }
}
