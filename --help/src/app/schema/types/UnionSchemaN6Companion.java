package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionSchemaN6: hands out its schema type.
 */
public final class UnionSchemaN6Companion {
    public UnionSchemaN6Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionSchemaN6.type;
    }
}
