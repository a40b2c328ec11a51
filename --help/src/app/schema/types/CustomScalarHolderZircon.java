package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Custom scalar type.
 */
public abstract class CustomScalarHolderZircon {
    public static final CountType companion = new CountType(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
