package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType25: hands out its schema type.
 */
public final class InterfaceObjectType25Companion {
    public InterfaceObjectType25Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType25.type;
    }
}
