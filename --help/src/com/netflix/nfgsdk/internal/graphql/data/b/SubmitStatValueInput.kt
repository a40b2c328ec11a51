package com.netflix.nfgsdk.internal.graphql.data.b

/**
 * Input for submitting a stat value; equals and hashCode cover all three fields, so equal inputs
 * hash alike.
 */
class SubmitStatValueInput(
  val statDefinitionName: String,
  val statValue: Any,
  val idempotentKey: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is SubmitStatValueInput) return false
    if (this.statDefinitionName != other.statDefinitionName) return false
    // statValue is Any, so its own equals decides: boxed 1 and 1L are not equal.
    if (this.statValue != other.statValue) return false
    if (this.idempotentKey != other.idempotentKey) return false
    return true
  }

  override fun hashCode(): Int {
    var result = statDefinitionName.hashCode()
    result = 31 * result + statValue.hashCode()
    result = 31 * result + idempotentKey.hashCode()
    return result
  }

  override fun toString(): String =
  "NGPStat_SubmitStatValueInput(" +
  "statDefinitionName=$statDefinitionName, " +
  "statValue=$statValue, " +
  "idempotentKey=$idempotentKey" +
  ")"
}
