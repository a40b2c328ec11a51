/*
 * Carries a required __typename plus nullable sessionTokenData and actionLabel parts.
 */
package app.graphql.model

data class MultiFragmentData(
    val __typename: String,
    val sessionTokenData: SessionTokenData?,
    val actionLabel: ActionLabel?,
)
