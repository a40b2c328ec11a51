package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeD: hands out its schema type.
 */
public final class InterfaceTypeDCompanion {
    public InterfaceTypeDCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeD.type;
    }
}
