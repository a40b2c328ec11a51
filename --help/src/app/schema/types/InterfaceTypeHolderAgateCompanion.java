package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderAgate: hands out its schema type.
 */
public final class InterfaceTypeHolderAgateCompanion {
    public InterfaceTypeHolderAgateCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderAgate.interfaceType;
    }
}
