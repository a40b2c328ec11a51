package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class CustomScalarTypeA {
    public static final CustomScalarTypeACompanion companion = new CustomScalarTypeACompanion(null);
    public static final CustomScalarType type = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
