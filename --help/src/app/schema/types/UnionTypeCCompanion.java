package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeC: hands out its schema type.
 */
public final class UnionTypeCCompanion {
    public UnionTypeCCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeC.type;
    }
}
