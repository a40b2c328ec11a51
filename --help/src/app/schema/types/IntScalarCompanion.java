package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IntScalar: hands out its schema type.
 */
public final class IntScalarCompanion {
    public IntScalarCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return IntScalar.customScalarType;
    }
}
