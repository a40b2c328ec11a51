package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FragmentInterfaceType: hands out its schema type.
 */
public final class FragmentInterfaceTypeCompanion {
    public FragmentInterfaceTypeCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return FragmentInterfaceType.interfaceType;
    }
}
