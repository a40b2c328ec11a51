package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaHolder: hands out its schema type.
 */
public final class ObjectSchemaHolderCompanion {
    public ObjectSchemaHolderCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType type() {
        return ObjectSchemaHolder.objectType;
    }
}
