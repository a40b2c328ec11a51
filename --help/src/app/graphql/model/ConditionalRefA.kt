package app.graphql.model

data class ConditionalRefA(
    val snapshotResult: SnapshotResult?,
)
