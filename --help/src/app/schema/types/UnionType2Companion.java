package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionType2: hands out its schema type.
 */
public final class UnionType2Companion {
    public UnionType2Companion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionType2.type;
    }
}
