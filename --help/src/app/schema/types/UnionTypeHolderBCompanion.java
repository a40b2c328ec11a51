package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeHolderB: hands out its schema type.
 */
public final class UnionTypeHolderBCompanion {
    public UnionTypeHolderBCompanion(DefaultConstructorMarker marker) {
    }
}
