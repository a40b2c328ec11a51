package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType14: hands out its schema type.
 */
public final class InterfaceObjectType14Companion {
    public InterfaceObjectType14Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType14.type;
    }
}
