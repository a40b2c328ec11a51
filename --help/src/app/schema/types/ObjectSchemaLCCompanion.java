package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaLC: hands out its schema type.
 */
public final class ObjectSchemaLCCompanion {
    public ObjectSchemaLCCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaLC.type;
    }
}
