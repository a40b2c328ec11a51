package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of UnionTypeA: hands out its schema type.
 */
public final class UnionTypeACompanion {
    public UnionTypeACompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return UnionTypeA.type;
    }
}
