package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of GammaInterfaceType: hands out its schema type.
 */
public final class GammaInterfaceTypeCompanion {
    public GammaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return GammaInterfaceType.interfaceType;
    }
}
