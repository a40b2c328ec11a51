/*
 * Wraps one optional artwork and prints it after a decoded prefix, ending with ')'. A null artwork
 * prints as the text null.
 */
package app.adapters

data class ArtworkHolder2(
  val `artwork`: Artwork?
) {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`artwork`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var toStringPrefix: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) initStrings(reinit = false)
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
