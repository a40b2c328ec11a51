package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType16: hands out its schema type.
 */
public final class InterfaceObjectType16Companion {
    public InterfaceObjectType16Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType16.type;
    }
}
