package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * GraphQL custom scalar type.
 */
public abstract class CountScalar {
    public static final CountScalarCompanion Companion = new CountScalarCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
