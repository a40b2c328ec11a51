package app.graphql.model

data class NullableList(
    val list: List<SuccessResult2?>?,
)
