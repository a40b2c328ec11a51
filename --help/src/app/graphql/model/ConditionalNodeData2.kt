package app.graphql.model

data class ConditionalNodeData2(
    val typename: String,
    val account: AccountData?,
    val error: ErrorInfo2?,
)
