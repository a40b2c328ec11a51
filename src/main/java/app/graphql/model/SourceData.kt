package app.graphql.model

import app.schema.types.OptionalInputData
import app.schema.types.TextFieldInput

/** GraphQL input type. */
data class SourceData(
    val node: TextFieldInput?,
    val label: String?,
    val nestedC: OptionalInputData,
    val nestedD: OptionalInputData,
)
