package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderWillemite: hands out its schema type.
 */
public final class WillemiteCompanion {
    public WillemiteCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeHolderWillemite.unionType;
    }
}
