package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType4: hands out its schema type.
 */
public final class UnionType4Companion {
    public UnionType4Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType4.type;
    }
}
