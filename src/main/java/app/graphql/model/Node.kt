/*
 * Carries a required __typename with nullable thumbnail and owner children.
 */
package app.graphql.model

data class Node(
    val __typename: String,
    val thumbnail: NodeChild?,
    val owner: NodeDetails?,
)
