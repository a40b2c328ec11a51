package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType7: hands out its schema type.
 */
public final class InterfaceObjectType7Companion {
    public InterfaceObjectType7Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType7.type;
    }
}
