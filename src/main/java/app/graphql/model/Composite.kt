/*
 * A typename plus three nullable parts: identity reference, detail and user description.
 */
package app.graphql.model

data class Composite(
    val __typename: String,
    val identityRef: IdentityRef?,
    val detail: DetailC?,
    val userDescription: UserDescription?,
)
