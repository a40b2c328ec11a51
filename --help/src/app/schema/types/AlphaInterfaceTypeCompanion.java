package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of AlphaInterfaceType: hands out its schema type.
 */
public final class AlphaInterfaceTypeCompanion {
    public AlphaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return AlphaInterfaceType.interfaceType;
    }
}
