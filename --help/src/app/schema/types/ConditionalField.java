package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderSierra: hands out its schema type.
 */
public final class ConditionalField {
    public ConditionalField(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return UnionTypeHolderSierra.unionType;
    }
}
