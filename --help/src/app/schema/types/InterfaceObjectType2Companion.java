package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceObjectType2: hands out its schema type.
 */
public final class InterfaceObjectType2Companion {
    public InterfaceObjectType2Companion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return InterfaceObjectType2.type;
    }
}
