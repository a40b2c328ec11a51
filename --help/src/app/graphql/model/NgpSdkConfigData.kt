package app.graphql.model

import com.apollographql.apollo3.api.Query

class NgpSdkConfigData(val ngpSdkConfig: AppStartConfig) : Query.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSdkConfigData) return false
    if (ngpSdkConfig != other.ngpSdkConfig) return false

    return true
  }

  override fun hashCode(): Int {
    return ngpSdkConfig.hashCode()
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.ngpSdkConfig).append(')').toString()
  }

  companion object {
    lateinit var toStringPrefix: String
    lateinit var nullCheckMessage: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decodeString("")
      nullCheckMessage = StringDecoder.decodeString("")
    }
  }
}
