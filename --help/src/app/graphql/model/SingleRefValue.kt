package app.graphql.model

data class SingleRefValue(
    val typename: String,
    val preferredLanguage: PreferredLanguage?,
    val nameData: NameData2?,
    val nullableHolder: NullableHolder?,
)
