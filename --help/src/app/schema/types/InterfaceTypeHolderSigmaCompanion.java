package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderSigma: hands out its schema type.
 */
public final class InterfaceTypeHolderSigmaCompanion {
    public InterfaceTypeHolderSigmaCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderSigma.interfaceType;
    }
}
