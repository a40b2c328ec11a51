package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType6: hands out its schema type.
 */
public final class UnionType6Companion {
    public UnionType6Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType6.type;
    }
}
