package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType15: hands out its schema type.
 */
public final class InterfaceObjectType15Companion {
    public InterfaceObjectType15Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType15.type;
    }
}
