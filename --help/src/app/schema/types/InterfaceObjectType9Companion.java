package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType9: hands out its schema type.
 */
public final class InterfaceObjectType9Companion {
    public InterfaceObjectType9Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType9.type;
    }
}
