package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of QueryUnionType: hands out its schema type.
 */
public final class QueryUnionTypeCompanion {
    public QueryUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return QueryUnionType.unionType;
    }
}
