package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of LaurelInterfaceType: hands out its schema type.
 */
public final class LaurelInterfaceTypeCompanion {
    public LaurelInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return LaurelInterfaceType.interfaceType;
    }
}
