package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType6: hands out its schema type.
 */
public final class InterfaceObjectType6Companion {
    public InterfaceObjectType6Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType6.type;
    }
}
