package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType23: hands out its schema type.
 */
public final class InterfaceObjectType23Companion {
    public InterfaceObjectType23Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType23.type;
    }
}
