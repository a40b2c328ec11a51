package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType4: hands out its schema type.
 */
public final class InterfaceObjectType4Companion {
    public InterfaceObjectType4Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType4.type;
    }
}
