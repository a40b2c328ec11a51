package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CommonValueType: hands out its schema type.
 */
public final class CommonValueTypeCompanion {
    public CommonValueTypeCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CommonValueType.customScalarType;
    }
}
