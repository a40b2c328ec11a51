package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FloatScalar: hands out its schema type.
 */
public final class FloatScalarCompanion {
    public FloatScalarCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return FloatScalar.customScalarType;
    }
}
