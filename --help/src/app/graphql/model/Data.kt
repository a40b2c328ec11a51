package app.graphql.model

data class Data(
    val ngpLoginConfiguration: LoginFlowInput?,
    val countries: List<Any?>?,
)
