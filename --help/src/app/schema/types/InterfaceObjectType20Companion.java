package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType20: hands out its schema type.
 */
public final class InterfaceObjectType20Companion {
    public InterfaceObjectType20Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType20.type;
    }
}
