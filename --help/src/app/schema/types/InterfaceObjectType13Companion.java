package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType13: hands out its schema type.
 */
public final class InterfaceObjectType13Companion {
    public InterfaceObjectType13Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType13.type;
    }
}
