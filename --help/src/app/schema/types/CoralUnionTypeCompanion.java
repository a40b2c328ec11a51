package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of CoralUnionType: hands out its schema type.
 */
public final class CoralUnionTypeCompanion {
    public CoralUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return CoralUnionType.unionType;
    }
}
