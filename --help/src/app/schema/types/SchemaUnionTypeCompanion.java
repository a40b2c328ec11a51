package app.schema.types;

import com.apollographql.apollo3.api.UnionType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SchemaUnionType: hands out its schema type.
 */
public final class SchemaUnionTypeCompanion {
    public SchemaUnionTypeCompanion(DefaultConstructorMarker marker) {
    }

    public UnionType getType() {
        return SchemaUnionType.unionType;
    }
}
