package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ThetaInterfaceType: hands out its schema type.
 */
public final class ThetaInterfaceTypeCompanion {
    public ThetaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return ThetaInterfaceType.interfaceType;
    }
}
