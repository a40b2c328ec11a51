package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceType2: hands out its schema type.
 */
public final class InterfaceType2Companion {
    public InterfaceType2Companion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceType2.type;
    }
}
