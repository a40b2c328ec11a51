package app.schema.types;

import com.apollographql.apollo3.api.CustomScalarType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CustomScalarHolder: hands out its schema type.
 */
public final class CustomScalarHolderCompanion {
    public CustomScalarHolderCompanion(DefaultConstructorMarker marker) {
    }

    public CustomScalarType getType() {
        return CustomScalarHolder.customScalarType;
    }
}
