package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of TopazUnionType: hands out its schema type.
 */
public final class TopazUnionTypeCompanion {
    public TopazUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return TopazUnionType.unionType;
    }
}
