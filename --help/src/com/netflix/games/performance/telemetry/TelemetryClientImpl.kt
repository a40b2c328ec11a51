package com.netflix.games.performance.telemetry

class TelemetryClientImpl(private val inGameLoggingService: InGameLoggingService,
    private val telemetryStore: TelemetryStore) : TelemetryApi,
  TelemetryExtendedApi {
  override fun shouldEnablePlayerAttribution(): Boolean {
    return telemetryStore.shouldEnablePlayerAttribution()
  }

  override fun logEvent(inGameEvent: InGameEvent) {
    inGameLoggingService.logInGameEvent(inGameEvent)
  }

  override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
    inGameLoggingService.sendCLEvent(clTypeName, eventDataJson)
  }

  companion object {
    @JvmField
    var xorKeyTable: CharArray? = null

    internal lateinit var inGameEventArgName: String
    internal lateinit var inGameLoggingServiceArgName: String
    internal lateinit var clTypeNameArgName: String
    internal lateinit var eventDataJsonArgName: String
    internal lateinit var telemetryStoreArgName: String
    init {
      initStrings(false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      inGameEventArgName = decodeString("")
      inGameLoggingServiceArgName = decodeString("")
      clTypeNameArgName = decodeString("")
      eventDataJsonArgName = decodeString("")
      telemetryStoreArgName = decodeString("")
    }

    // XOR-decodes a string against a lazily built key table
    @JvmStatic
    fun decodeString(input: String): String {
      var table = xorKeyTable
      if (table == null) {
        table = CharArray(32767)
        xorKeyTable = table
        var key = 3
        for (i in 0..table.size - 1) {
          key = (key + (key xor i) + 107) % 63
          table[i] = key.toChar()
        }
      }
      val output = CharArray(input.length)
      val keyInput = input.toCharArray()
      for (i in output.indices) {
        output[i] = ((output[i] .toInt() + (keyInput[i] .toInt() xor table[i] .toInt())).toChar())
      }
      return String(output)
    }

  }
}
