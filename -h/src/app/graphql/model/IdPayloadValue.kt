package app.graphql.model

data class IdPayloadValue(
    val id: String,
    val payload: Any?,
)
