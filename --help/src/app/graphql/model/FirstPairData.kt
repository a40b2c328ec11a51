package app.graphql.model

data class FirstPairData(
    val text: String,
)
