package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * GraphQL custom scalar type.
 */
public abstract class CommonValueType {
    public static final CommonValueTypeCompanion companion = new CommonValueTypeCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
