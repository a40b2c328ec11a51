package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderOnyx: hands out its schema type.
 */
public final class BranchOneAdapter {
    public BranchOneAdapter(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeHolderOnyx.unionType;
    }
}
