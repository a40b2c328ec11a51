package app.schema.types;

import com.apollographql.apollo3.api.InterfaceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of InnerFragmentAdapter: hands out its schema type.
 */
public final class InnerFragmentAdapterCompanion {
    public InnerFragmentAdapterCompanion(DefaultConstructorMarker marker) {
    }

    public InterfaceType getType() {
        return InnerFragmentAdapter.interfaceType;
    }
}
