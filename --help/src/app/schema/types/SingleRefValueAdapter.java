package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderFoxtrot: hands out its schema type.
 */
public final class SingleRefValueAdapter {
    public SingleRefValueAdapter(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeHolderFoxtrot.unionType;
    }
}
