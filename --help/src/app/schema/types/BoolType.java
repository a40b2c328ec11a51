package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarHolderBravo: hands out its schema type.
 */
public final class BoolType {
    public BoolType(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarHolderBravo.customScalarType;
    }

    public CustomScalarType type() {
        return CustomScalarHolderBravo.customScalarType;
    }
}
