package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ArgumentUnionType: hands out its schema type.
 */
public final class ArgumentUnionTypeCompanion {
    public ArgumentUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return ArgumentUnionType.unionType;
    }
}
