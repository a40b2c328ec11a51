package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType22: hands out its schema type.
 */
public final class InterfaceObjectType22Companion {
    public InterfaceObjectType22Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType22.type;
    }
}
