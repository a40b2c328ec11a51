package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of OptionalObjectSchema: hands out its schema type.
 */
public final class OptionalObjectSchemaCompanion {
    public OptionalObjectSchemaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return OptionalObjectSchema.objectType;
    }
}
