package app.graphql.model

data class QuadFragmentData(
    val typename: String,
    val handleHolder: HandleHolder?,
    val alertWrapper: AlertWrapper?,
    val alertResult: AlertResult?,
    val itemWithOptional: ItemWithOptional?,
)
