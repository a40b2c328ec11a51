package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderFlint: hands out its schema type.
 */
public final class InterfaceTypeHolderFlintCompanion {
    public InterfaceTypeHolderFlintCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderFlint.interfaceType;
    }
}
