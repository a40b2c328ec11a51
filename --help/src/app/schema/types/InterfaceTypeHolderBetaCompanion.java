package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderBeta: hands out its schema type.
 */
public final class InterfaceTypeHolderBetaCompanion {
    public InterfaceTypeHolderBetaCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderBeta.interfaceType;
    }
}
