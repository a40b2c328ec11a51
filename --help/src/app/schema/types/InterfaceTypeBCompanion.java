package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeB: hands out its schema type.
 */
public final class InterfaceTypeBCompanion {
    public InterfaceTypeBCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeB.type;
    }
}
