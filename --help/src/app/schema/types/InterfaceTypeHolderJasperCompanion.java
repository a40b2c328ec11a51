package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderJasper: hands out its schema type.
 */
public final class InterfaceTypeHolderJasperCompanion {
    public InterfaceTypeHolderJasperCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderJasper.interfaceType;
    }
}
