package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * GraphQL custom scalar type.
 */
public abstract class BoolScalar {
    public static final BoolScalarCompanion Companion = new BoolScalarCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
