package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType21: hands out its schema type.
 */
public final class InterfaceObjectType21Companion {
    public InterfaceObjectType21Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType21.type;
    }
}
