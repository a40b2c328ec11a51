package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FlintInterfaceType: hands out its schema type.
 */
public final class FlintInterfaceTypeCompanion {
    public FlintInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return FlintInterfaceType.interfaceType;
    }
}
