package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class NodeListWrapper(
    val allocations: List<TestCell>?,
) : Mutation.Data
