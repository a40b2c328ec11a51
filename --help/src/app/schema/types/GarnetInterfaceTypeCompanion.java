package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of GarnetInterfaceType: hands out its schema type.
 */
public final class GarnetInterfaceTypeCompanion {
    public GarnetInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return GarnetInterfaceType.interfaceType;
    }
}
