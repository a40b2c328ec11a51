package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class RegisterPushConsentData(val registerPushConsent: NullableList) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RegisterPushConsentData) return false
    if (registerPushConsent != other.registerPushConsent) return false

    return true
  }

  override fun hashCode(): Int {
    return registerPushConsent.hashCode()
  }

  override fun toString(): String =
    StringBuilder(toStringPrefix).append(this.registerPushConsent).append(')').toString()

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
