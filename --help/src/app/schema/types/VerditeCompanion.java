package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderVerdite: hands out its schema type.
 */
public final class VerditeCompanion {
    public VerditeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderVerdite.interfaceType;
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderVerdite.interfaceType;
    }

    public InterfaceType type() {
        return InterfaceTypeHolderVerdite.interfaceType;
    }
}
