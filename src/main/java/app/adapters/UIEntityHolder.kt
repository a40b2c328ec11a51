/*
 * Pairs a type name with a required UI entity summary and prints both in toString, using a prefix
 * and separator the companion decodes when it is initialized.
 */
package app.adapters

data class UIEntityHolder(
  val `__typename`: String
,
  val `pinotUIEntity`: SummaryFragment
) {  
  /**
   * Output is the prefix, the type name, the separator, the entity's own toString and a closing
   * ')'.
   */
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`__typename`)
  append(toStringSeparator).append(`pinotUIEntity`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var nullMessage: String

    private lateinit var uiEntityMessage: String

    private lateinit var toStringSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) initStrings(reinit = false)
      nullMessage = StringDecoder.decodeString("")
      uiEntityMessage = StringDecoder.decodeString("")
      toStringSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
