package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeC: hands out its schema type.
 */
public final class InterfaceTypeCCompanion {
    public InterfaceTypeCCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeC.type;
    }
}
