package app.schema.types

import com.apollographql.apollo3.api.Optional

/**
 * GraphQL input type.
 */
data class InputObjectModel(
    val field1: Optional<Boolean?> = Optional.Absent,
    val field2: Optional<Boolean?> = Optional.Absent,
    val field3: Optional<StringScalarValue?> = Optional.Absent,
    val field4: Optional<IdString?> = Optional.Absent,
    val field5: Optional<TextValue?> = Optional.Absent,
    val field6: Optional<ScalarWrapperF0?> = Optional.Absent,
    val field7: Optional<WrapperString?> = Optional.Absent,
    val field8: Optional<Boolean?> = Optional.Absent,
    val field9: Optional<ScalarWrapperD0?> = Optional.Absent,
    val field10: Optional<EnumScalar?> = Optional.Absent,
    val field11: Optional<Boolean?> = Optional.Absent,
    val field12: Optional<Boolean?> = Optional.Absent,
    val field13: Optional<Boolean?> = Optional.Absent,
    val field14: Optional<Boolean?> = Optional.Absent,
    val field15: Optional<Any?> = Optional.Absent,
    val field16: Optional<Boolean?> = Optional.Absent,
    val field17: Optional<Any?> = Optional.Absent,
    val field18: Optional<WrappedStringScalar?> = Optional.Absent,
    val field19: Optional<Boolean?> = Optional.Absent,
    val field20: Optional<ScalarWrapperH0?> = Optional.Absent,
    val field21: Optional<Boolean?> = Optional.Absent,
    val field22: Optional<Boolean?> = Optional.Absent,
    val field23: Optional<Boolean?> = Optional.Absent,
)
