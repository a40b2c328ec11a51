package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of BetaInterfaceType: hands out its schema type.
 */
public final class BetaInterfaceTypeCompanion {
    public BetaInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return BetaInterfaceType.interfaceType;
    }
}
