package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeH: hands out its schema type.
 */
public final class InterfaceTypeHCompanion {
    public InterfaceTypeHCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeH.type;
    }

    public InterfaceType type() {
        return InterfaceTypeH.type;
    }
}
