package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * GraphQL custom scalar type.
 */
public abstract class CommonScalarType {
    public static final CommonScalarTypeCompanion companion = new CommonScalarTypeCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
