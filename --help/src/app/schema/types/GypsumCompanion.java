package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderGypsum: hands out its schema type.
 */
public final class GypsumCompanion {
    public GypsumCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderGypsum.interfaceType;
    }
}
