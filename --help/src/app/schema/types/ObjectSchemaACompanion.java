package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaA: hands out its schema type.
 */
public final class ObjectSchemaACompanion {
    public ObjectSchemaACompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaA.type;
    }
}
