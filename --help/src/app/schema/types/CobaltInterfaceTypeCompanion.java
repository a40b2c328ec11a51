package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CobaltInterfaceType: hands out its schema type.
 */
public final class CobaltInterfaceTypeCompanion {
    public CobaltInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return CobaltInterfaceType.interfaceType;
    }
}
