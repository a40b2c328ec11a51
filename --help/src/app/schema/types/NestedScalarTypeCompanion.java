package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of NestedScalarType: hands out its schema type.
 */
public final class NestedScalarTypeCompanion {
    public NestedScalarTypeCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return NestedScalarType.customScalarType;
    }
}
