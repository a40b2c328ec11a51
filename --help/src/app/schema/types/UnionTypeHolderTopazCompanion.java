package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderTopaz: hands out its schema type.
 */
public final class UnionTypeHolderTopazCompanion {
    public UnionTypeHolderTopazCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return UnionTypeHolderTopaz.unionType;
    }
}
