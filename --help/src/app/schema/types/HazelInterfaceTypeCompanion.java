package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of HazelInterfaceType: hands out its schema type.
 */
public final class HazelInterfaceTypeCompanion {
    public HazelInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType type() {
        return HazelInterfaceType.interfaceType;
    }
}
