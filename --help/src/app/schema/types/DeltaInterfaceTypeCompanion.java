package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of DeltaInterfaceType: hands out its schema type.
 */
public final class DeltaInterfaceTypeCompanion {
    public DeltaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return DeltaInterfaceType.interfaceType;
    }
}
