package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarTypeB: hands out its schema type.
 */
public final class CustomScalarTypeBCompanion {
    public CustomScalarTypeBCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarTypeB.type;
    }

    public CustomScalarType type() {
        return CustomScalarTypeB.type;
    }
}
