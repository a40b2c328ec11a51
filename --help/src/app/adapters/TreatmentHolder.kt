package app.adapters

public class TreatmentHolder(
  public val __typename: String,
  public val pinotMultiHeadlineSectionTreatmentFragment: DetailFragment?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TreatmentHolder) return false

    if (__typename != other.__typename) return false
    if (pinotMultiHeadlineSectionTreatmentFragment != other.pinotMultiHeadlineSectionTreatmentFragment) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (pinotMultiHeadlineSectionTreatmentFragment?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = buildString {
    append(openText)
    append(__typename)
    append(treatmentLabel)
    append(pinotMultiHeadlineSectionTreatmentFragment)
    append(')')
  }

  public companion object {
    private lateinit var treatmentLabel: String

    private lateinit var typenameMessage: String

    private lateinit var openText: String

    init {
      initConstants(false)
    }

    @JvmStatic
    public fun initConstants(isInit: Boolean) {
      if (isInit) {
        initConstants(false)
      }
      openText = t2_2.aKI("")
      treatmentLabel = t2_2.aKI("")
      typenameMessage = t2_2.aKI("")
    }
  }
}
