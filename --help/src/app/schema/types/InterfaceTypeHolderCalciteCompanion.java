package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderCalcite: hands out its schema type.
 */
public final class InterfaceTypeHolderCalciteCompanion {
    public InterfaceTypeHolderCalciteCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderCalcite.interfaceType;
    }
}
