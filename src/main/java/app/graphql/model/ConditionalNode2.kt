/*
 * A typename with an optional default page fragment reference.
 */
package app.graphql.model

data class ConditionalNode2(
    val typename: String,
    val ref: DefaultPageFragmentRef?,
)
