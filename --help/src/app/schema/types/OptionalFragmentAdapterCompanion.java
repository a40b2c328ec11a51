package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OptionalFragmentAdapter: hands out its schema type.
 */
public final class OptionalFragmentAdapterCompanion {
    public OptionalFragmentAdapterCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return OptionalFragmentAdapter.objectType;
    }
}
