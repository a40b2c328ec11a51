package app.graphql.model

data class AccountInfo(
    val firstFlag: Boolean?,
    val secondFlag: Boolean?,
    val thirdFlag: Boolean?,
    val names: List<String>?,
) {
    /** The package names the config lists, under the name its readers call them. */
    fun getPackageNames(): List<String>? = names

    // No adapter or writer names the three flags; these follow the order their callers use them in.
    fun isSsoTokenCacheDisabled(): Boolean? = firstFlag

    fun isDeviceIdFetchDisabled(): Boolean? = secondFlag

    val isEnabled: Boolean? get() = thirdFlag
}
