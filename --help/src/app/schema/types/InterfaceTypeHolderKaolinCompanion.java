package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderKaolin: hands out its schema type.
 */
public final class InterfaceTypeHolderKaolinCompanion {
    public InterfaceTypeHolderKaolinCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderKaolin.interfaceType;
    }
}
