package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class CustomScalarTypeB {
    public static final CustomScalarTypeBCompanion companion = new CustomScalarTypeBCompanion(null);
    public static final CustomScalarType type = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
