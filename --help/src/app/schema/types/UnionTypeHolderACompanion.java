package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderA: hands out its schema type.
 */
public final class UnionTypeHolderACompanion {
    public UnionTypeHolderACompanion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return UnionTypeHolderA.unionType;
    }
}
