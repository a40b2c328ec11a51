package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class QueryInput2(
    val nestedObjectInput: Optional<Any?> = Optional.Absent,
    val optionalNestedObjectInput: Optional<NestedObjectHolder?> = Optional.Absent,
    val throwingInput: Optional<Any?> = Optional.Absent,
    val unsupportedFInput: Optional<Unit?> = Optional.Absent,
    val unreadableTenInput: Optional<Any?> = Optional.Absent,
    val placeholderDInput: Optional<Any?> = Optional.Absent,
    val unsupportedWriteBInput: Optional<Any?> = Optional.Absent,
    val singleOptionalInput: Optional<Any?> = Optional.Absent,
    val unimplementedInput: Optional<Any?> = Optional.Absent,
    val unsupportedBInput: Optional<Unit?> = Optional.Absent,
    val unsupportedEInput: Optional<Unit?> = Optional.Absent,
    val deferredBInput: Optional<Any?> = Optional.Absent,
    val optionalNodeInput: Optional<OptionalNode?> = Optional.Absent,
    val unsupportedWriteGInput: Optional<Any?> = Optional.Absent,
    val unsupportedCInput: Optional<Unit?> = Optional.Absent,
    val deferredDInput: Optional<Any?> = Optional.Absent,
    val deferredKInput: Optional<Any?> = Optional.Absent,
    val deferredHInput: Optional<Any?> = Optional.Absent,
    val unsupportedWriteEInput: Optional<Any?> = Optional.Absent,
    val placeholderTenInput: Optional<Any?> = Optional.Absent,
    val unreadableTwoInput: Optional<Any?> = Optional.Absent,
    val headerSectionInput: Optional<Any?> = Optional.Absent,
    val stringLookupInput: Optional<Any?> = Optional.Absent,
    val deferredCInput: Optional<Any?> = Optional.Absent,
)
