package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InterfaceTypeHolderXenotime: hands out its schema type.
 */
public final class XenotimeCompanion {
    public XenotimeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InterfaceTypeHolderXenotime.interfaceType;
    }
}
