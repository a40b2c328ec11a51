package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of SizedObjectSchema: hands out its schema type.
 */
public final class SizedObjectSchemaCompanion {
    public SizedObjectSchemaCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return SizedObjectSchema.objectType;
    }
}
