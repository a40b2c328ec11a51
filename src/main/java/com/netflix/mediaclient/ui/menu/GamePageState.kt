/*
 * Carries the state of one game page: the optional loaded GamePage, its loading state (INITIAL by
 * default) and a list of section states (empty by default). The companion decodes the toString
 * labels and parameter names through MenuSettingsViewModelFactory.decodeString on first
 * initialization. toString and hashCode both use all three properties.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GamePage

data class GamePageState(
    val data: GamePage? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
    val gameSectionsStates: List<GameSectionState> = listOf(),
) {

  companion object {
    init {
      initStrings(false)
    }

    lateinit var pageLoadingStateParamName: String
    lateinit var gameSectionsStatesParamName: String

    lateinit var toStringStart: String
    lateinit var toStringPageLoadingStateLabel: String
    lateinit var toStringGameSectionsStatesLabel: String

    // Decodes the parameter names and toString labels; runs once when the class loads.
    @JvmStatic
    fun initStrings(initTwice: Boolean): Unit {
      // A true flag decodes and assigns every field below twice.
      if (initTwice) {
        initStrings(false)
      }
      toStringGameSectionsStatesLabel = MenuSettingsViewModelFactory.decodeString("")
      gameSectionsStatesParamName = MenuSettingsViewModelFactory.decodeString("")
      toStringStart = MenuSettingsViewModelFactory.decodeString("")
      toStringPageLoadingStateLabel = MenuSettingsViewModelFactory.decodeString("")
      pageLoadingStateParamName = MenuSettingsViewModelFactory.decodeString("")
    }
  }

  override fun toString(): String {
    return buildString {
      append(toStringStart)
      append(data)
      append(toStringPageLoadingStateLabel)
      append(pageLoadingState)
      append(toStringGameSectionsStatesLabel)
      // The list is printed through its own toString, which formats each GameSectionState with
      // that class's override.
      append(gameSectionsStates)
      append(')')
    }
  }

  override fun hashCode(): kotlin.Int {
    // data may be null, and Kotlin's hashCode on a null value returns 0. A page with no data
    // therefore hashes from the loading state and the section list alone.
    var result = data.hashCode()
    result = 31 * result + pageLoadingState.hashCode()
    result = 31 * result + gameSectionsStates.hashCode()
    return result
  }
}
