package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderOpal: hands out its schema type.
 */
public final class InterfaceTypeHolderOpalCompanion {
    public InterfaceTypeHolderOpalCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderOpal.interfaceType;
    }
}
