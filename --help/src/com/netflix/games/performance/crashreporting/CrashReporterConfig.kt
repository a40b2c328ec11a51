package com.netflix.games.performance.crashreporting

data class CrashReporterConfig
  (
  val projectId: String,
  val applicationId: String,
  val applicationVersion: String?,
  val applicationBuildVersion: String?,
  val deviceModel: String?,
  val deviceOSVersion: String,
  val playerId: String?,
  val applicationIsInForeground: Boolean) {

  companion object {
    @JvmField
    var xorKeyTable: CharArray? = null

    init {
      initStrings(false)
    }

    lateinit var labelBeforeProjectId: String
    lateinit var labelBeforeApplicationId: String
    lateinit var labelBeforeApplicationVersion: String
    lateinit var labelBeforeApplicationBuildVersion: String
    lateinit var labelBeforeDeviceModel: String
    lateinit var labelBeforeDeviceOSVersion: String
    lateinit var labelBeforePlayerId: String
    lateinit var labelBeforeApplicationIsInForeground: String

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) { initStrings(false) }
      labelBeforeProjectId = decodeString("")
      labelBeforeApplicationId = decodeString("")
      labelBeforeApplicationVersion = decodeString("")
      labelBeforeApplicationBuildVersion = decodeString("")
      labelBeforeDeviceModel = decodeString("")
      labelBeforeDeviceOSVersion = decodeString("")
      labelBeforePlayerId = decodeString("")
      labelBeforeApplicationIsInForeground = decodeString("")
      projectIdArgName = decodeString("")
      applicationIdArgName = decodeString("")
      deviceOSVersionArgName = decodeString("")
    }

    internal lateinit var projectIdArgName: String
    internal lateinit var applicationIdArgName: String
    internal lateinit var deviceOSVersionArgName: String

    // XOR-decodes a string against a lazily built key table
    @JvmStatic
    fun decodeString(input: String): String {
      var table = xorKeyTable
      if (table == null) {
        table = CharArray(32767)
        xorKeyTable = table
        var key = 3
        for (i in 0..table.size - 1) {
          key = (key + (key xor i) + 53) % 63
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

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrashReporterConfig) return false

    if (projectId != other.projectId) return false
    if (applicationId != other.applicationId) return false
    if (applicationVersion != other.applicationVersion) return false
    if (applicationBuildVersion != other.applicationBuildVersion) return false
    if (deviceModel != other.deviceModel) return false
    if (deviceOSVersion != other.deviceOSVersion) return false
    if (playerId != other.playerId) return false
    if (applicationIsInForeground != other.applicationIsInForeground) return false

    return true
  }

  override fun hashCode(): Int {
    var result = projectId.hashCode()
    result = 31 * result + applicationId.hashCode()
    result = 31 * result + (applicationVersion?.hashCode() ?: 0)
    result = 31 * result + (applicationBuildVersion?.hashCode() ?: 0)
    result = 31 * result + (deviceModel?.hashCode() ?: 0)
    result = 31 * result + deviceOSVersion.hashCode()
    result = 31 * result + (playerId?.hashCode() ?: 0)
    result = 31 * result + applicationIsInForeground.hashCode()
    return result
  }

  override fun toString(): String = "" + labelBeforeProjectId + projectId + labelBeforeApplicationId + applicationId + labelBeforeApplicationVersion + applicationVersion + labelBeforeApplicationBuildVersion + applicationBuildVersion + labelBeforeDeviceModel + deviceModel + labelBeforeDeviceOSVersion + deviceOSVersion + labelBeforePlayerId + playerId + labelBeforeApplicationIsInForeground + applicationIsInForeground + ""
}
