package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType9: hands out its schema type.
 */
public final class UnionType9Companion {
    public UnionType9Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType9.type;
    }
}
