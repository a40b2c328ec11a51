package app.graphql.model

data class QuadFragmentData(
    val typename: String,
    val handleHolder: HandleHolder?,
    val alertWrapper: AlertWrapper?,
    val alertResult: AlertResult?,
    val itemWithOptional: ItemWithOptional?,
)

/** The four-field fragment under the name the single-item wrapper uses. */
typealias QuadFragment = QuadFragmentData
