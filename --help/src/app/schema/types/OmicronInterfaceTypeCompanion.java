package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OmicronInterfaceType: hands out its schema type.
 */
public final class OmicronInterfaceTypeCompanion {
    public OmicronInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return OmicronInterfaceType.interfaceType;
    }

    public InterfaceType type() {
        return OmicronInterfaceType.interfaceType;
    }
}
