package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of FragmentAdapter: hands out its schema type.
 */
public final class FragmentAdapterCompanion {
    public FragmentAdapterCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return FragmentAdapter.interfaceType;
    }

    public InterfaceType type() {
        return FragmentAdapter.interfaceType;
    }
}
