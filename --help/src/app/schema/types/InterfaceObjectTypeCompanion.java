package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType: hands out its schema type.
 */
public final class InterfaceObjectTypeCompanion {
    public InterfaceObjectTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType.objectType;
    }
}
