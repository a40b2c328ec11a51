package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Custom scalar type.
 */
public abstract class CustomScalarHolderAlpha {
    public static final CustomScalarHolderAlphaCompanion companion = new CustomScalarHolderAlphaCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
