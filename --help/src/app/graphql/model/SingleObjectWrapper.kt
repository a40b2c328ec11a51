package app.graphql.model

data class SingleObjectWrapper(
    val pageTrackingInfo: PageTrackingInfo?,
)
