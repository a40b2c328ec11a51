package app.graphql.model

import app.schema.types.ConfigPolicy
import app.schema.types.ConfigSource
import app.schema.types.PlayModeType

data class AppStartConfig(
    val androidSdkConfig: AccountInfo?,
    val appQoeConfig: AppQoeConfig?,
    val ngpHomeExperience: ConfigSource?,
    val ngpPostLoginNavigation: ConfigPolicy?,
    val isRemoteDebugLoggerEnabled: Boolean?,
    val isPlayerAttributionEnabled: Boolean?,
    val isLegacyGamerProfileIdSupported: Boolean?,
    val isLegacyGamerAccessTokenSupported: Boolean?,
) {
  /** The account part of the config, under the name its readers call it. */
  fun getAccountInfo(): AccountInfo? = androidSdkConfig

  /** The home experience the config names, as the play mode its readers ask for. */
  fun getPlayModeType(): PlayModeType? = PlayModeType.entries.firstOrNull { it.name == ngpHomeExperience?.value }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppStartConfig) return false
    if (androidSdkConfig != other.androidSdkConfig) return false
    if (appQoeConfig != other.appQoeConfig) return false
    if (ngpHomeExperience != other.ngpHomeExperience) return false
    if (ngpPostLoginNavigation != other.ngpPostLoginNavigation) return false
    if (isRemoteDebugLoggerEnabled != other.isRemoteDebugLoggerEnabled) return false
    if (isPlayerAttributionEnabled != other.isPlayerAttributionEnabled) return false
    if (isLegacyGamerProfileIdSupported != other.isLegacyGamerProfileIdSupported) return false
    if (isLegacyGamerAccessTokenSupported != other.isLegacyGamerAccessTokenSupported) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = androidSdkConfig?.hashCode() ?: 0
    result = result * 31 + (appQoeConfig?.hashCode() ?: 0)
    result = result * 31 + (ngpHomeExperience?.hashCode() ?: 0)
    result = result * 31 + (ngpPostLoginNavigation?.hashCode() ?: 0)
    val remoteDebugLoggerHash: Int
    if (isRemoteDebugLoggerEnabled == null) {
      // Only entered once sentinelCounter has been lowered below its initial value.
      if (sentinelCounter <= 3170) {
        while (sentinelCounter + 130 != 45) {}
        while (true) {
          sentinelCounter = sentinelCounter * 63 % 96
        }
      }
      remoteDebugLoggerHash = 0
    } else {
      remoteDebugLoggerHash = isRemoteDebugLoggerEnabled.hashCode()
    }
    result = result * 31 + remoteDebugLoggerHash
    result = result * 31 + (isPlayerAttributionEnabled?.hashCode() ?: 0)
    result = result * 31 + (isLegacyGamerProfileIdSupported?.hashCode() ?: 0)
    result = result * 31 + (isLegacyGamerAccessTokenSupported?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "$toStringPrefix$androidSdkConfig$labelAfterAndroidSdkConfig$appQoeConfig$labelAfterAppQoeConfig$ngpHomeExperience$labelAfterNgpHomeExperience$ngpPostLoginNavigation$labelAfterNgpPostLoginNavigation$isRemoteDebugLoggerEnabled$labelAfterRemoteDebugLoggerEnabled$isPlayerAttributionEnabled$labelAfterPlayerAttributionEnabled$isLegacyGamerProfileIdSupported$labelAfterLegacyGamerProfileIdSupported$isLegacyGamerAccessTokenSupported)"

  public companion object {
    private lateinit var labelAfterAppQoeConfig: String

    private lateinit var labelAfterNgpPostLoginNavigation: String

    private lateinit var labelAfterNgpHomeExperience: String

    private lateinit var labelAfterPlayerAttributionEnabled: String

    private lateinit var labelAfterAndroidSdkConfig: String

    private lateinit var toStringPrefix: String

    private lateinit var labelAfterLegacyGamerProfileIdSupported: String

    private lateinit var labelAfterRemoteDebugLoggerEnabled: String

    @JvmField
    var sentinelCounter: Int = 3171

    init {
      initStrings(false)
    }

    @JvmStatic
    public fun initStrings(doInit: Boolean) {
      if (doInit) { initStrings(false) }
      labelAfterAppQoeConfig = StringDecoder.decodeString("")
      labelAfterNgpPostLoginNavigation = StringDecoder.decodeString("")
      labelAfterNgpHomeExperience = StringDecoder.decodeString("")
      labelAfterPlayerAttributionEnabled = StringDecoder.decodeString("")
      labelAfterAndroidSdkConfig = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
      labelAfterLegacyGamerProfileIdSupported = StringDecoder.decodeString("")
      labelAfterRemoteDebugLoggerEnabled = StringDecoder.decodeString("")
    }
  }
}
