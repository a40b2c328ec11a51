/*
 * Pairs one GameSection with its loading state, which defaults to INITIAL. The toString labels
 * come from the companion, whose init decodes them through
 * MenuSettingsViewModelFactory.decodeString before toString can read them.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GameSection

data class GameSectionState(
    val data: GameSection,
    val sectionLoadingState: LoadingState = LoadingState.INITIAL,
) {

  companion object {
    init {
      initStrings(false)
    }

    lateinit var dataParamName: String
    lateinit var sectionLoadingStateParamName: String

    lateinit var toStringStart: String
    lateinit var toStringLoadingStateLabel: String

    // Decodes the parameter names and toString labels; runs once when the class loads.
    @JvmStatic
    fun initStrings(initTwice: Boolean): Unit {
      // Passing true runs these four assignments twice through a nested call.
      if (initTwice) {
        initStrings(false)
      }
      sectionLoadingStateParamName = MenuSettingsViewModelFactory.decodeString("")
      dataParamName = MenuSettingsViewModelFactory.decodeString("")
      toStringStart = MenuSettingsViewModelFactory.decodeString("")
      toStringLoadingStateLabel = MenuSettingsViewModelFactory.decodeString("")
    }
  }

  override fun toString(): String {
    return buildString {
      append(toStringStart)
      append(data)
      append(toStringLoadingStateLabel)
      append(sectionLoadingState)
      append(')')
    }
  }

  override fun hashCode(): kotlin.Int {
    var result = data.hashCode()
    // data is non-null, so no null branch is needed here. The result is 31·hash(data) +
    // hash(sectionLoadingState), which matches what the generated equals compares.
    result = 31 * result + sectionLoadingState.hashCode()
    return result
  }
}
