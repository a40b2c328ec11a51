package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class ListData(
    val items: List<AchievementUnlockResult>,
) : Mutation.Data
