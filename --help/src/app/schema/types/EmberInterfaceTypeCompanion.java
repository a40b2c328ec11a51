package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of EmberInterfaceType: hands out its schema type.
 */
public final class EmberInterfaceTypeCompanion {
    public EmberInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return EmberInterfaceType.interfaceType;
    }
}
