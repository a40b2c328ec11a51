/*
 * Holds the request identifier, section cursor, section index and optional entity cursor that
 * together describe a request for more games in one section, with its own toString and hashCode.
 * The companion fills its lateinit names and labels through
 * MenuSettingsViewModelFactory.decodeString when it is first initialized, which happens before
 * toString reads them. hashCode combines every constructor property, so it agrees with the
 * generated equals.
 */
package com.netflix.mediaclient.ui.menu

data class FetchMoreGamesBySectionParams(
  val requestId: String,
  val sectionCursor: String,
  val sectionIndex: Int,
  val entityCursor: String?
) {

  companion object {
    init {
      initStrings(false)
    }

    lateinit var requestIdParamName: String
    lateinit var sectionCursorParamName: String

    lateinit var toStringStart: String
    lateinit var toStringSectionCursorLabel: String
    lateinit var toStringSectionIndexLabel: String
    lateinit var toStringEntityCursorLabel: String

    // Decodes the parameter names and toString labels; runs once when the class loads.
    @JvmStatic
    fun initStrings(initTwice: Boolean): Unit {
      // When initTwice is true, a nested call with false runs the whole pass first and the
      // assignments below then run again; with false they run once.
      if (initTwice) {
        initStrings(false)
      }
      requestIdParamName = MenuSettingsViewModelFactory.decodeString("")
      toStringStart = MenuSettingsViewModelFactory.decodeString("")
      toStringSectionCursorLabel = MenuSettingsViewModelFactory.decodeString("")
      toStringSectionIndexLabel = MenuSettingsViewModelFactory.decodeString("")
      toStringEntityCursorLabel = MenuSettingsViewModelFactory.decodeString("")
      sectionCursorParamName = MenuSettingsViewModelFactory.decodeString("")
    }
  }

  /**
   * Each label is followed by its value, and a null entityCursor is appended as the text null.
   */
  override fun toString(): String {
    return buildString {
      append(toStringStart)
      append(requestId)
      append(toStringSectionCursorLabel)
      append(sectionCursor)
      append(toStringSectionIndexLabel)
      append(sectionIndex)
      append(toStringEntityCursorLabel)
      append(entityCursor)
      append(')')
    }
  }

  override fun hashCode(): kotlin.Int {
    var result = requestId.hashCode()
    result = 31 * result + sectionCursor.hashCode()
    result = 31 * result + sectionIndex.hashCode()
    // A null entityCursor adds 0. For example, field hashes 1, 2 and 3 with a null cursor give
    // ((1·31+2)·31+3)·31 = 31806, and larger values wrap silently in Int arithmetic.
    result = 31 * result + (entityCursor?.hashCode() ?: 0)
    return result
  }
}
