package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OmegaUnionType: hands out its schema type.
 */
public final class OmegaUnionTypeCompanion {
    public OmegaUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType type() {
        return OmegaUnionType.unionType;
    }
}
