package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarHolderZircon: hands out its schema type.
 */
public final class CountType {
    public CountType(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarHolderZircon.customScalarType;
    }

    public CustomScalarType type() {
        return CustomScalarHolderZircon.customScalarType;
    }
}
