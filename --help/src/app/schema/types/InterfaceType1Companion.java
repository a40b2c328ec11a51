package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceType1: hands out its schema type.
 */
public final class InterfaceType1Companion {
    public InterfaceType1Companion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceType1.type;
    }
}
