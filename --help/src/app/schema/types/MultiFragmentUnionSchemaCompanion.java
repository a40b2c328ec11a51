package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MultiFragmentUnionSchema: hands out its schema type.
 */
public final class MultiFragmentUnionSchemaCompanion {
    public MultiFragmentUnionSchemaCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return MultiFragmentUnionSchema.unionType;
    }
}
