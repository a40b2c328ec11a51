package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderD: hands out its schema type.
 */
public final class UnionTypeHolderDCompanion {
    public UnionTypeHolderDCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return UnionTypeHolderD.unionType;
    }
}
