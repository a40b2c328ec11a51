package app.adapters

import com.apollographql.apollo3.api.Fragment

data class SingleFragmentData(
  @JvmField val `entity`: CertificationRating?
) : Fragment.Data {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`entity`)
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
