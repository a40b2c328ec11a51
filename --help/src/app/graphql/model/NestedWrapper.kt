package app.graphql.model

data class NestedWrapper(
    val payload: NestedPayload?,
)
