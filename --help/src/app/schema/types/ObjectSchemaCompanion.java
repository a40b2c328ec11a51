package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchema: hands out its schema type.
 */
public final class ObjectSchemaCompanion {
    public ObjectSchemaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchema.objectType;
    }
}
