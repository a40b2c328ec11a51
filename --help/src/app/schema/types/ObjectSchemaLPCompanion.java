package app.schema.types;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of ObjectSchemaLP: hands out its schema type.
 */
public final class ObjectSchemaLPCompanion {
    public ObjectSchemaLPCompanion(DefaultConstructorMarker marker) {
    }

    public ObjectType getType() {
        return ObjectSchemaLP.type;
    }
}
