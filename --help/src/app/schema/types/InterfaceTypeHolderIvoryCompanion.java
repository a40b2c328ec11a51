package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderIvory: hands out its schema type.
 */
public final class InterfaceTypeHolderIvoryCompanion {
    public InterfaceTypeHolderIvoryCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderIvory.interfaceType;
    }
}
