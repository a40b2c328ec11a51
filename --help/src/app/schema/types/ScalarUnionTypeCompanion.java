package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ScalarUnionType: hands out its schema type.
 */
public final class ScalarUnionTypeCompanion {
    public ScalarUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return ScalarUnionType.unionType;
    }
}
