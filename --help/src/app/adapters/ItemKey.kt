package app.adapters

import com.apollographql.apollo3.api.Fragment

public class ItemKey(
  public val name: String,
  public val count: Int,
  public val kind: String,
  public val extra: String?,
) : Fragment.Data {
  public override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + count.hashCode()
    result = 31 * result + kind.hashCode()
    result = 31 * result + (extra?.hashCode() ?: 0)
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ItemKey) return false

    if (name != other.name) return false
    if (count != other.count) return false
    if (kind != other.kind) return false
    if (extra != other.extra) return false

    return true
  }

  public override fun toString(): String = buildString {
    append(openText)
    append(name)
    append(countLabel)
    append(count)
    append(kindLabel)
    append(kind)
    append(extraLabel)
    append(extra)
    append(')')
  }

  public companion object {
    private lateinit var kindMessage: String

    private lateinit var countLabel: String

    private lateinit var kindLabel: String

    private lateinit var extraLabel: String

    private lateinit var openText: String

    private lateinit var nameMessage: String

    init {
      initConstants(false)
    }

    @JvmStatic
    public fun initConstants(isInit: Boolean) {
      if (isInit) {
        initConstants(false)
      }
      kindMessage = t2_2.aKI("")
      countLabel = t2_2.aKI("")
      kindLabel = t2_2.aKI("")
      extraLabel = t2_2.aKI("")
      openText = t2_2.aKI("")
      nameMessage = t2_2.aKI("")
    }
  }
}
