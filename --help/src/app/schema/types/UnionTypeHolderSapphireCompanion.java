package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderSapphire: hands out its schema type.
 */
public final class UnionTypeHolderSapphireCompanion {
    public UnionTypeHolderSapphireCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeHolderSapphire.unionType;
    }
}
