package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeF: hands out its schema type.
 */
public final class InterfaceTypeFCompanion {
    public InterfaceTypeFCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeF.type;
    }
}
