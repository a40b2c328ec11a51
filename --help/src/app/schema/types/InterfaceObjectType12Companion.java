package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType12: hands out its schema type.
 */
public final class InterfaceObjectType12Companion {
    public InterfaceObjectType12Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType12.type;
    }
}
