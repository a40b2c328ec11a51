package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaNA: hands out its schema type.
 */
public final class ObjectSchemaNACompanion {
    public ObjectSchemaNACompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaNA.type;
    }
}
