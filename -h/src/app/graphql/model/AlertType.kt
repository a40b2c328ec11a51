package app.graphql.model

data class AlertType(
    val typename: String,
    val fields: Any?,
)
