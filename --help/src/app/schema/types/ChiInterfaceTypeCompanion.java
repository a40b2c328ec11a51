package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ChiInterfaceType: hands out its schema type.
 */
public final class ChiInterfaceTypeCompanion {
    public ChiInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return ChiInterfaceType.interfaceType;
    }

    public InterfaceType type() {
        return ChiInterfaceType.interfaceType;
    }
}
