/*
 * A typename and three nullable branches: token, pool-exhausted error and error message.
 */
package app.graphql.model

data class BranchingNode(
    val typename: String,
    val branchZero: ThrottleToken?,
    val branchOne: PoolExhaustedError?,
    val branchTwo: ErrorMessage?,
)
