/*
 * Pairs a nullable ValueString value with a nullable NullableStringData text.
 */
package app.graphql.model

import app.schema.types.ValueString

data class RankedEntry(
    val value: ValueString?,
    val stringData: NullableStringData?,
)
