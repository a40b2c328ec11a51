package app.graphql.model

data class QueryResponseData(
    val authorizationCodeResult: AuthorizationCodeResult,
)
