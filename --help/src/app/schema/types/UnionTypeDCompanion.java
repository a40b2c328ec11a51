package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeD: hands out its schema type.
 */
public final class UnionTypeDCompanion {
    public UnionTypeDCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeD.type;
    }

    public UnionType type() {
        return UnionTypeD.type;
    }
}
