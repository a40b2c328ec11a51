package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType17: hands out its schema type.
 */
public final class InterfaceObjectType17Companion {
    public InterfaceObjectType17Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType17.type;
    }
}
