package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType3: hands out its schema type.
 */
public final class InterfaceObjectType3Companion {
    public InterfaceObjectType3Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType3.type;
    }
}
