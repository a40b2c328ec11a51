/*
 * Holds one required, non-null text string, compared by value.
 */
package app.graphql.model

data class ObjectValue(
    val text: String,
)
