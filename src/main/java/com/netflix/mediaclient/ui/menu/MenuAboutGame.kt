/*
 * Holds the about-game details: the esn, the SDK version, the game version and an optional build
 * version that defaults to null. The companion's init decodes the parameter names and toString
 * labels through MenuSettingsViewModelFactory.decodeString before any of them is read. toString
 * interleaves those labels with the four values. hashCode folds all four values together, so it
 * stays consistent with the generated equals.
 */
package com.netflix.mediaclient.ui.menu

data class MenuAboutGame(
  val esn: String,
  val sdkVersion: String,
  val gameVersion: String,
  val gameBuildVersion: String? = null
) {

  companion object {
    init {
      initStrings(false)
    }

    lateinit var esnParamName: String
    lateinit var sdkVersionParamName: String
    lateinit var gameVersionParamName: String

    lateinit var toStringStart: String
    lateinit var toStringSdkVersionLabel: String
    lateinit var toStringGameVersionLabel: String
    lateinit var toStringGameBuildVersionLabel: String

    // Decodes the parameter names and toString labels; runs once when the class loads.
    @JvmStatic
    fun initStrings(initTwice: Boolean): Unit {
      // With true, the pass below runs once inside the nested call and then once more here.
      if (initTwice) {
        initStrings(false)
      }
      toStringSdkVersionLabel = MenuSettingsViewModelFactory.decodeString("")
      gameVersionParamName = MenuSettingsViewModelFactory.decodeString("")
      toStringGameVersionLabel = MenuSettingsViewModelFactory.decodeString("")
      sdkVersionParamName = MenuSettingsViewModelFactory.decodeString("")
      esnParamName = MenuSettingsViewModelFactory.decodeString("")
      toStringStart = MenuSettingsViewModelFactory.decodeString("")
      toStringGameBuildVersionLabel = MenuSettingsViewModelFactory.decodeString("")
    }
  }

  override fun toString(): String {
    return buildString {
      append(toStringStart)
      append(esn)
      append(toStringSdkVersionLabel)
      append(sdkVersion)
      append(toStringGameVersionLabel)
      append(gameVersion)
      append(toStringGameBuildVersionLabel)
      // A missing build version is printed as the text null rather than being left out.
      append(gameBuildVersion)
      append(')')
    }
  }

  override fun hashCode(): kotlin.Int {
    var result = esn.hashCode()
    result = 31 * result + sdkVersion.hashCode()
    result = 31 * result + gameVersion.hashCode()
    // For example, field hashes of 1, 1 and 1 with a null build version give ((1·31+1)·31+1)·31+0
    // = 993·31 = 30783.
    result = 31 * result + (gameBuildVersion?.hashCode() ?: 0)
    return result
  }
}
