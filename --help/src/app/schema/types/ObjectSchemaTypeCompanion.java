package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaType: hands out its schema type.
 */
public final class ObjectSchemaTypeCompanion {
    public ObjectSchemaTypeCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaType.objectType;
    }
}
