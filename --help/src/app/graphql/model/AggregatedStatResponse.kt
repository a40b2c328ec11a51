package app.graphql.model

import com.apollographql.apollo3.api.Query

data class AggregatedStatResponse(
    val aggregatedStat: AggregatedStatNode?,
) : Query.Data
