package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType1: hands out its schema type.
 */
public final class InterfaceObjectType1Companion {
    public InterfaceObjectType1Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType1.type;
    }
}
