package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of YarrowUnionType: hands out its schema type.
 */
public final class YarrowUnionTypeCompanion {
    public YarrowUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return YarrowUnionType.unionType;
    }
}
