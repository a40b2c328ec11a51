package app.graphql.model

data class AccountInfo(
    val firstFlag: Boolean?,
    val secondFlag: Boolean?,
    val thirdFlag: Boolean?,
    val names: List<String>?,
) {
    /** The package names the config lists, under the name its readers call them. */
    fun getPackageNames(): List<String>? = names
}
