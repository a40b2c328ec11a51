package app.graphql.model

data class AppRequirements(
    val val: Any?,
    val minMemoryGb: Int?,
    val minSdkVersion: Int?,
    val packageSizeInMb: Int?,
    val numProcessors: Int?,
    val packageName: String,
    val appStoreUrl: String?,
)
