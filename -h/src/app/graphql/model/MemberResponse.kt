package app.graphql.model

data class MemberResponse(
    val conditionalNode: ConditionalNode?,
)
