package app.graphql.model

data class WrapperData(
    val loginResult: LoginResultData?,
    val content: UniversalLinkInfo?,
    val val: Any?,
)
