package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of DaisyInterfaceType: hands out its schema type.
 */
public final class DaisyInterfaceTypeCompanion {
    public DaisyInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return DaisyInterfaceType.interfaceType;
    }
}
