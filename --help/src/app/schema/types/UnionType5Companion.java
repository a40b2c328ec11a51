package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType5: hands out its schema type.
 */
public final class UnionType5Companion {
    public UnionType5Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType5.type;
    }
}
