package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TypeNameScalar: hands out its schema type.
 */
public final class TypeNameScalarCompanion {
    public TypeNameScalarCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return TypeNameScalar.customScalarType;
    }
}
