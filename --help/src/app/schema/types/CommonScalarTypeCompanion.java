package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CommonScalarType: hands out its schema type.
 */
public final class CommonScalarTypeCompanion {
    public CommonScalarTypeCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CommonScalarType.customScalarType;
    }
}
