package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalInputData(
    val scalarValue: Optional<Any?> = Optional.Absent,
    val nullableValue: Optional<CodeString?> = Optional.Absent,
    val valueList: Optional<List<CodeString?>?> = Optional.Absent,
    val fields: Optional<OptionalFields2?> = Optional.Absent,
    val inputObject: Optional<InputObjectModel?> = Optional.Absent,
)
