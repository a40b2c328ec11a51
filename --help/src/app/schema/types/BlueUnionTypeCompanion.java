package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of BlueUnionType: hands out its schema type.
 */
public final class BlueUnionTypeCompanion {
    public BlueUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return BlueUnionType.unionType;
    }
}
