package app.graphql.model

import app.schema.types.OptionalFieldInputD
import app.schema.types.OptionalInputData

/** GraphQL input type. */
data class MultiFieldValue(
    val number: Int?,
    val firstInput: OptionalInputData,
    val secondInput: OptionalInputData,
    val optionalWrapper: OptionalFieldInputD,
)
