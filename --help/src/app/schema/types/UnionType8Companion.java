package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType8: hands out its schema type.
 */
public final class UnionType8Companion {
    public UnionType8Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType8.type;
    }
}
