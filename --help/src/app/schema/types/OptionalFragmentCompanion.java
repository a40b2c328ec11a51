package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OptionalFragment: hands out its schema type.
 */
public final class OptionalFragmentCompanion {
    public OptionalFragmentCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return OptionalFragment.objectType;
    }
}
