package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderAlpha: hands out its schema type.
 */
public final class InterfaceTypeHolderAlphaCompanion {
    public InterfaceTypeHolderAlphaCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderAlpha.interfaceType;
    }
}
