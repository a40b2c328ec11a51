package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarTypeA: hands out its schema type.
 */
public final class CustomScalarTypeACompanion {
    public CustomScalarTypeACompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarTypeA.type;
    }
}
