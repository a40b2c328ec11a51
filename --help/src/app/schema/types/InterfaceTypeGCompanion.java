package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeG: hands out its schema type.
 */
public final class InterfaceTypeGCompanion {
    public InterfaceTypeGCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeG.type;
    }
}
