package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of KappaInterfaceType: hands out its schema type.
 */
public final class KappaInterfaceTypeCompanion {
    public KappaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return KappaInterfaceType.interfaceType;
    }
}
