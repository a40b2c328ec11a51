package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarHolderBeryl: hands out its schema type.
 */
public final class CustomScalarHolderBerylCompanion {
    public CustomScalarHolderBerylCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarHolderBeryl.customScalarType;
    }
}
