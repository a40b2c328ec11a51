package app.adapters

import com.apollographql.apollo3.api.Fragment

data class CompositeFragmentData(
  @JvmField val `typename`: String
,
  @JvmField val `fieldB`: FieldB?,
  @JvmField val `mediaId`: MediaId?,
  @JvmField val `identifier`: Identifier?,
  @JvmField val `packageRef`: PackageRef?,
  @JvmField val `itemId`: ItemId?,
  @JvmField val `nodeId`: NodeId?
) : Fragment.Data {  
  public override fun toString(): String = StringBuilder(toStringPrefix).apply {
  append(`typename`)
  append(fieldBSeparator).append(`fieldB`)
  append(mediaIdSeparator).append(`mediaId`)
  append(identifierSeparator).append(`identifier`)
  append(packageRefSeparator).append(`packageRef`)
  append(itemIdSeparator).append(`itemId`)
  append(nodeIdSeparator).append(`nodeId`)
  append(')')
  }.toString()

  public companion object {
    private lateinit var packageRefSeparator: String

    private lateinit var fieldBSeparator: String

    private lateinit var identifierSeparator: String

    private lateinit var nullMessage: String

    private lateinit var mediaIdSeparator: String

    private lateinit var nodeIdSeparator: String

    private lateinit var itemIdSeparator: String

    private lateinit var toStringPrefix: String

    init {
      initStrings(reinit = false)
    }

    @JvmStatic
    fun initStrings(reinit: Boolean) {
      if (reinit) initStrings(reinit = false)
      packageRefSeparator = StringDecoder.decodeString("")
      fieldBSeparator = StringDecoder.decodeString("")
      identifierSeparator = StringDecoder.decodeString("")
      nullMessage = StringDecoder.decodeString("")
      mediaIdSeparator = StringDecoder.decodeString("")
      nodeIdSeparator = StringDecoder.decodeString("")
      itemIdSeparator = StringDecoder.decodeString("")
      toStringPrefix = StringDecoder.decodeString("")
    }
  }
}
