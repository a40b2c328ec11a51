package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

public abstract class CustomScalarTypeC {
    public static final CustomScalarTypeCCompanion companion = new CustomScalarTypeCCompanion(null);
    public static final CustomScalarType type = new CustomScalarType(TextHelper.decode(""), TextHelper.decode(""));
}
