package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

/**
 * Custom scalar type.
 */
public abstract class CustomScalarHolderBeryl {
    public static final CustomScalarHolderBerylCompanion companion = new CustomScalarHolderBerylCompanion(null);

    public static final CustomScalarType customScalarType = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
