package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of PhiInterfaceType: hands out its schema type.
 */
public final class PhiInterfaceTypeCompanion {
    public PhiInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType get() {
        return PhiInterfaceType.interfaceType;
    }

    public InterfaceType getInterfaceType() {
        return PhiInterfaceType.interfaceType;
    }

    public InterfaceType getType() {
        return PhiInterfaceType.interfaceType;
    }

    public InterfaceType type() {
        return PhiInterfaceType.interfaceType;
    }
}
