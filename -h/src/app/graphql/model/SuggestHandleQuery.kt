package app.graphql.model

data class SuggestHandleQuery(
    val forceRefresh: Boolean,
)
