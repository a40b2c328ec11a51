package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderHalite: hands out its schema type.
 */
public final class InterfaceTypeHolderHaliteCompanion {
    public InterfaceTypeHolderHaliteCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderHalite.interfaceType;
    }
}
