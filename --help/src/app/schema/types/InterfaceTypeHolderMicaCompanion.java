package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderMica: hands out its schema type.
 */
public final class InterfaceTypeHolderMicaCompanion {
    public InterfaceTypeHolderMicaCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderMica.interfaceType;
    }
}
