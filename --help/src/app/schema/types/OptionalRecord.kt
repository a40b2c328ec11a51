package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class OptionalRecord(
    val firstNumber: Optional<Int?> = Optional.Absent,
    val firstText: Optional<String?> = Optional.Absent,
    val secondText: Optional<String?> = Optional.Absent,
    val secondNumber: Optional<Int?> = Optional.Absent,
    val thirdText: Optional<String?> = Optional.Absent,
    val fourthText: Optional<String?> = Optional.Absent,
    val fifthText: Optional<String?> = Optional.Absent,
    val sixthText: Optional<String?> = Optional.Absent,
)
