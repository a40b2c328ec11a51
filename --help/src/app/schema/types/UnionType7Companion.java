package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType7: hands out its schema type.
 */
public final class UnionType7Companion {
    public UnionType7Companion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return UnionType7.type;
    }
}
