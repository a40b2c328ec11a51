package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Custom scalar type.
 */
public abstract class CustomScalarHolderBravo {
    public static final BoolType companion = new BoolType(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
