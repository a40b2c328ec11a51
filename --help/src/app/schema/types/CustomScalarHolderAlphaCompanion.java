package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarHolderAlpha: hands out its schema type.
 */
public final class CustomScalarHolderAlphaCompanion {
    public CustomScalarHolderAlphaCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarHolderAlpha.customScalarType;
    }
}
