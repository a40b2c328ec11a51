/*
 * Wraps one nullable OptionalTarget, an alias declared for ConditionalNode2.
 */
package app.graphql.model

data class OptionalWrapper(
    val optionalTarget: OptionalTarget?,
)
