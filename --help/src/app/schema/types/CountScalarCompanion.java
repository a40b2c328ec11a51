package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CountScalar: hands out its schema type.
 */
public final class CountScalarCompanion {
    public CountScalarCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CountScalar.customScalarType;
    }
}
