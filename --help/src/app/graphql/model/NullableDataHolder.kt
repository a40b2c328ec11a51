package app.graphql.model

data class NullableDataHolder(
    val record: NamedValueRecord?,
)
