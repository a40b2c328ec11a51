package app.graphql.model

data class AccountInfo(
    val firstFlag: Boolean?,
    val secondFlag: Boolean?,
    val thirdFlag: Boolean?,
    val names: List<String>?,
)
