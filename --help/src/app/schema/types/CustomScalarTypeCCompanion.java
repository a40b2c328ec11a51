package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarTypeC: hands out its schema type.
 */
public final class CustomScalarTypeCCompanion {
    public CustomScalarTypeCCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarTypeC.type;
    }

    public CustomScalarType type() {
        return CustomScalarTypeC.type;
    }
}
