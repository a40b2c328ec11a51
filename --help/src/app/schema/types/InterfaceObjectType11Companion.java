package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType11: hands out its schema type.
 */
public final class InterfaceObjectType11Companion {
    public InterfaceObjectType11Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType11.type;
    }
}
