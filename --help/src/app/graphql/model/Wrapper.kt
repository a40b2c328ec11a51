package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class Wrapper(
    val nodeListHolder: NodeListHolder,
) : Mutation.Data
