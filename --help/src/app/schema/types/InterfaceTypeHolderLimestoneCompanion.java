package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderLimestone: hands out its schema type.
 */
public final class InterfaceTypeHolderLimestoneCompanion {
    public InterfaceTypeHolderLimestoneCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return InterfaceTypeHolderLimestone.interfaceType;
    }
}
