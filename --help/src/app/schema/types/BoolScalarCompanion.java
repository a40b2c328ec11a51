package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of BoolScalar: hands out its schema type.
 */
public final class BoolScalarCompanion {
    public BoolScalarCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return BoolScalar.customScalarType;
    }
}
