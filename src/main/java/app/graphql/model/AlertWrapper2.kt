package app.graphql.model

data class AlertWrapper2(
    val typename: String,
    val alert: Any?,
)
