package app.graphql.model

import app.schema.types.OptionalInputData

/** GraphQL input type. */
data class MetricsData(
    val first: Int,
    val second: OptionalInputData,
    val third: OptionalInputData,
    val fourth: OptionalInputData,
    val fifth: OptionalInputData,
)
