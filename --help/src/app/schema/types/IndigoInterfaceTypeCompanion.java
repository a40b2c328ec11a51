package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of IndigoInterfaceType: hands out its schema type.
 */
public final class IndigoInterfaceTypeCompanion {
    public IndigoInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return IndigoInterfaceType.interfaceType;
    }
}
