package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AspenInterfaceType: hands out its schema type.
 */
public final class AspenInterfaceTypeCompanion {
    public AspenInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return AspenInterfaceType.interfaceType;
    }
}
