/*
 * Pairs a type name with an optional profile fragment and formats both in toString, using strings
 * decoded by the companion.
 */
package app.adapters

data class AppIconTreatmentHolder(
  val `__typename`: String
,
  val `pinotAppIconEntityTreatmentFragment`: ProfileFragmentData?
) {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`__typename`)
  append(toStringSeparator).append(`pinotAppIconEntityTreatmentFragment`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var toStringPrefix: String

    private lateinit var nullMessage: String

    private lateinit var toStringSeparator: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      // With reinit true, the nested call assigns every field and the lines below assign them
      // again, so the end state equals a call with false.
      if (reinit) initStrings(reinit = false)
      toStringSeparator = StringDecoder.decodeString("")
      nullMessage = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
