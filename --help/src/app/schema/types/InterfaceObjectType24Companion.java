package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType24: hands out its schema type.
 */
public final class InterfaceObjectType24Companion {
    public InterfaceObjectType24Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType24.type;
    }
}
