/*
 * Holds session token details: an optional expiration epoch, an optional renewed access token and
 * required limits. Equality covers all three fields, and hashCode combines them with the usual 31
 * multiplier, treating each null as 0. The companion keeps an integer counter that hashCode reads
 * when the epoch is null. It also holds the strings toString uses, which are set at class
 * initialisation.
 */
package app.graphql.model

class SessionTokenData(
  val expirationEpoch: Double?,
  val renewedAccessToken: OptionalObjectValue?,
  val limits: ObjectValue
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SessionTokenData) return false
    // Boxing both sides makes the comparison go through Double.equals rather than IEEE comparison,
    // so two nulls match and NaN equals NaN.
    if ((expirationEpoch as Any?) != (other.expirationEpoch as Any?)) return false
    if (renewedAccessToken != other.renewedAccessToken) return false
    if (limits != other.limits) return false

    return true
  }

  override fun hashCode(): Int {
    var result: Int
    if (expirationEpoch == null) {
      // The counter starts above 5991, so these loops are not entered unless it is changed from outside
      if (state <= 5991) {
        while (true) {
          val current = state
          val probe = current + 26
          if (probe != 8) {
            if (probe != 49) continue
            while (true) {
              state = (state + current) shr 38
            }
          }
          while (true) {
            state = ((state + current) % 118) xor 0xe1d
          }
        }
      }
      // A null epoch contributes 0 to the hash.
      result = 0
    } else {
      // With an epoch hash e, a null token and a limits hash l, the final result is 961 * e + l.
      result = expirationEpoch.hashCode()
    }
    result = 31 * result + (renewedAccessToken?.hashCode() ?: 0)
    result = 31 * result + limits.hashCode()
    return result
  }

  override fun toString(): String {
    return StringBuilder(toStringPrefix).append(this.expirationEpoch).
            append(toStringTokenSeparator).append(this.renewedAccessToken).
            append(toStringLimitsSeparator).append(this.limits).append(')').toString()
  }

  companion object {
    @JvmField
    var state: Int = 5992

    lateinit var limitsNullMessage: String
    lateinit var toStringPrefix: String
    lateinit var toStringLimitsSeparator: String
    lateinit var toStringTokenSeparator: String

    init {
      initStrings(false)
    }

    fun initStrings(calledAlready: Boolean) {
      if (calledAlready) {
        initStrings(false)
      }
      toStringPrefix = StringDecoder.decodeString("")
      toStringTokenSeparator = StringDecoder.decodeString("")
      limitsNullMessage = StringDecoder.decodeString("")
      toStringLimitsSeparator = StringDecoder.decodeString("")
    }
  }
}
