package app.graphql.model

data class NamedValueRecord(
    val name: String,
    val link: Any?,
)
