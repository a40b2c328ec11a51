package app.graphql.model

data class ComplexNodeExtra(
    val id: String,
    val name: String,
)
