package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType5: hands out its schema type.
 */
public final class InterfaceObjectType5Companion {
    public InterfaceObjectType5Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType5.type;
    }
}
