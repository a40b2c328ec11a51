package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType10: hands out its schema type.
 */
public final class InterfaceObjectType10Companion {
    public InterfaceObjectType10Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType10.type;
    }
}
