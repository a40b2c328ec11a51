package app.graphql.model

import com.apollographql.apollo3.api.Mutation

data class MemberResponse(
    val conditionalNode: ConditionalNode?,
) : Mutation.Data
