package app.graphql.model

data class AggregatedStatResponse(
    val aggregatedStat: AggregatedStatNode?,
)
