package app.graphql.model

import com.apollographql.apollo3.api.Query

data class ProfileResponse(
    val progressData: ProgressData?,
) : Query.Data
