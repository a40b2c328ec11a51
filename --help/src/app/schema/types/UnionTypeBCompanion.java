package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeB: hands out its schema type.
 */
public final class UnionTypeBCompanion {
    public UnionTypeBCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeB.type;
    }
}
