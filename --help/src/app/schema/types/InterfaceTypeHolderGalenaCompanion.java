package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderGalena: hands out its schema type.
 */
public final class InterfaceTypeHolderGalenaCompanion {
    public InterfaceTypeHolderGalenaCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderGalena.interfaceType;
    }
}
