package app.graphql.model

data class BranchingNode(
    val typename: String,
    val branchZero: BranchZero?,
    val branchOne: BranchOne?,
    val branchTwo: BranchTwo?,
)
