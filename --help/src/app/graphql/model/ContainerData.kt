package app.graphql.model

data class ContainerData(
    val record: ConditionalRecord?,
)
