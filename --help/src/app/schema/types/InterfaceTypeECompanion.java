package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeE: hands out its schema type.
 */
public final class InterfaceTypeECompanion {
    public InterfaceTypeECompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeE.type;
    }
}
